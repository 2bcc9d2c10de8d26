/*
 * Builds a lease fee amortization schedule end to end and prints it. A currency, a lease contract
 * with four quarterly rent rows, an audited interest fee bill and an audited surety bill are saved
 * into MemoryDataStore first, because LeaseFeeHelper.getFeeAmountMap is given only the contract id
 * 1001 and the currency id 1 and has to find the bills there. The fee map it returns, keyed by pay
 * date, goes with the share bill into LeaseFeeShareHelper.getLeaseShareDetails. That call returns
 * the periods printed below, one row each.
 */
package example;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.MemoryDataStore;
import kd.tmc.fbp.common.enums.BasisEnum;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.enums.ShareFrequencyEnum;
import kd.tmc.fbp.common.enums.ShareTypeEnum;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fl.common.bean.LeaseShareInfo;
import kd.tmc.fl.common.helper.LeaseFeeHelper;
import kd.tmc.fl.common.helper.LeaseFeeShareHelper;

/**
 * The host's part: saves a lease contract, its fee and surety bills into the stand-in store, then
 * builds the fee amortization schedule of the contract as the platform's plug-in would.
 */
public class LeaseScheduleExample {

    public static void main(String[] args) {
        DynamicObject currency = new DynamicObject("bd_currency", "id", 1L, "name", "CNY", "amtprecision", 2);
        DynamicObject contract = new DynamicObject("fl_leasecontractbill", "id", 1001L, "repurchaseamt", new BigDecimal("100"));
        // Each of the four rent rows is 260,000, made of 250,000 principal and 10,000 interest,
        // paid quarterly from 2024-04-01 to 2025-01-01. Together they give the 1,040,000 of rents
        // used in the interest sum below.
        for (String payDate : new String[] {"20240401", "20240701", "20241001", "20250101"}) {
            contract.getDynamicObjectCollection("entry_rentplan").add(new DynamicObject("entry_rentplan", "paydate", date(payDate),
                    "rentamt", new BigDecimal("260000"), "principal", new BigDecimal("250000"), "intamt", new BigDecimal("10000")));
        }
        // The bill is audited, has share type interest and is paid on 2024-02-15. Its single entry
        // row ties the 5,000 fee to the contract through srcbillid 1001.
        DynamicObject feeBill = new DynamicObject("cfm_feebill", "id", 2001L, "billstatus", BillStatusEnum.AUDIT.getValue(),
                "sharetype", ShareTypeEnum.INTEREST.getValue(), "paydate", date("20240215"), "currency", currency);
        feeBill.getDynamicObjectCollection("entry").add(new DynamicObject("entry", "srcbillid", 1001L, "feedetailamt", new BigDecimal("5000")));
        // The surety bill reaches the contract through the debtbillid of its entry row. Its 50,000
        // is taken off both the opening cost and the interest sum.
        DynamicObject suretyBill = new DynamicObject("fbd_suretybill", "id", 3001L, "billstatus", BillStatusEnum.AUDIT.getValue(), "amount", new BigDecimal("50000"));
        suretyBill.getDynamicObjectCollection("entry").add(new DynamicObject("entry", "debtbillid", 1001L));
        MemoryDataStore.save(currency, contract, feeBill, suretyBill);

        // Interest = rents 1,040,000 + fee 5,000 + repurchase 100 - surety 50,000 - (amount 1,000,000 - surety 50,000).
        DynamicObject shareBill = new DynamicObject("fl_leasefeeshare", "id", 4001L, "conbillno", contract, "bizdate", date("20240101"),
                "expiredate", date("20241231"), "amount", new BigDecimal("1000000"), "feeamount", new BigDecimal("45100"),
                "basis", BasisEnum.ACTUAL_365.getValue(), "sharefrequency", ShareFrequencyEnum.MONTH.getValue(), "currency", currency);

        // The fees are gathered up to the share bill's expire date of 2024-12-31. Only the 5,000
        // fee dated 2024-02-15 falls in that range.
        Map<String, BigDecimal> feeAmountMap = LeaseFeeHelper.getFeeAmountMap(1001L, shareBill.getDate("expiredate"), 1L, 0L);
        List<LeaseShareInfo> periods = LeaseFeeShareHelper.getLeaseShareDetails(shareBill, feeAmountMap);
        // The effective rate is read from the first period. An empty list would make get(0) throw
        // IndexOutOfBoundsException.
        System.out.println("effective rate: " + periods.get(0).getYtm());
        System.out.printf("%-10s %-10s %4s %14s %12s %12s %14s %10s%n", "start", "end", "days", "begin cost", "rent",
                "interest", "end cost", "surety");
        for (LeaseShareInfo period : periods) {
            System.out.printf("%-10s %-10s %4d %14s %12s %12s %14s %10s%n", DateUtils.formatString(period.getStartDate(), "yyyy-MM-dd"),
                    DateUtils.formatString(period.getEndDate(), "yyyy-MM-dd"), period.getDays(), period.getBegincostamt(),
                    period.getRentamt(), period.getAccrualinterest(), period.getEndcostamt(), period.getGuaincomeamt());
        }
    }

    /**
     * Parses compact dates such as 20240401 with the pattern yyyyMMdd.
     */
    private static Date date(String yyyyMMdd) {
        return DateUtils.stringToDate(yyyyMMdd, "yyyyMMdd");
    }
}
