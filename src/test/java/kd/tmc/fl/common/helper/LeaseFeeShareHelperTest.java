/*
 * Tests the amortization that LeaseFeeShareHelper.getLeaseShareDetails builds for one contract.
 * The contract has four quarterly rents of 260,000, a repurchase of 100 and an audited surety of
 * 50,000. The share bill runs from 2024-01-01 to 2024-12-31 on an amount of 1,000,000 with a fee
 * amount of 45,100. Each test passes the bill and a map of fees by pay date. The tests check the
 * period split, that the cost closes to zero, that total interest equals the fee amount, and how
 * locked periods, the day-count bases and cash flows that cannot close behave.
 * loadSuretyBillByDebit and getVoucherBills are checked separately against the same cleared and
 * refilled store.
 */
package kd.tmc.fl.common.helper;

import static kd.tmc.fl.common.helper.LeaseFeeHelperTest.date;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.MemoryDataStore;
import kd.tmc.fbp.common.enums.BasisEnum;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fl.common.bean.LeaseShareInfo;

class LeaseFeeShareHelperTest {

    /**
     * JUnit makes a new instance for each test, so the rent rows added in saveContract go onto a
     * fresh contract every time instead of piling up.
     */
    private final DynamicObject contract = new DynamicObject("fl_leasecontractbill", "id", 1001L, "repurchaseamt", new BigDecimal("100"));

    @BeforeEach
    void saveContract() {
        MemoryDataStore.clear();
        for (String payDate : new String[] {"20240401", "20240701", "20241001", "20250101"}) {
            contract.getDynamicObjectCollection("entry_rentplan").add(new DynamicObject("entry_rentplan", "paydate", date(payDate),
                    "rentamt", new BigDecimal("260000"), "principal", new BigDecimal("250000"), "intamt", new BigDecimal("10000")));
        }
        // The audited surety bill (status C) is linked to contract 1001.
        MemoryDataStore.save(contract, surety(3001L, "C", 1001L));
    }

    @Test
    void scheduleClosesAtTheFoundRate() {
        // Interest = rents 1,040,000 + fee 5,000 + repurchase 100 - surety 50,000 - (1,000,000 - surety 50,000).
        List<LeaseShareInfo> periods = LeaseFeeShareHelper.getLeaseShareDetails(bill(BasisEnum.ACTUAL_365, "month"), fees("20240215", "5000"));
        // The schedule has twelve monthly periods plus a one-day period on 2025-01-01, the last
        // pay date, which falls after the expire date.
        assertEquals(13, periods.size());
        assertEquals("[20240101, 20240131]", span(periods.get(0)));
        assertEquals("[20240201, 20240229]", span(periods.get(1)));
        assertEquals("[20250101, 20250101]", span(periods.get(12)));
        // The opening cost is the amount less the surety: 1,000,000 - 50,000 = 950,000. The fee
        // paid on 2024-02-15 comes after the bizdate and does not lower it.
        assertEquals(new BigDecimal("950000.00"), periods.get(0).getBegincostamt());
        assertEquals(new BigDecimal("265000.00"), periods.get(2).getRentamt());
        // A closing cost of exactly 0.00 shows that the found rate settles the schedule at the
        // currency's precision of 2.
        assertEquals(new BigDecimal("0.00"), periods.get(12).getEndcostamt());
        // The summed interest has to match the fee amount to the cent, not just approximately.
        assertEquals(new BigDecimal("45100.00"), sum(periods, LeaseShareInfo::getAccrualinterest));
        // The surety balance of 50,000 is still held in the last period.
        assertEquals(new BigDecimal("50000.00"), periods.get(12).getGuabalanceamt());
    }

    @Test
    void feesUpToTheBizdateLowerTheOpeningCost() {
        List<LeaseShareInfo> periods = LeaseFeeShareHelper.getLeaseShareDetails(bill(BasisEnum.ACTUAL_365, "quarter"), fees("20240101", "5000"));
        // The quarterly schedule has the four quarters of 2024 plus the one-day period on
        // 2025-01-01.
        assertEquals(5, periods.size());
        assertEquals("[20240101, 20240331]", span(periods.get(0)));
        // 950,000 - 5,000 = 945,000. A fee dated on the bizdate lowers the opening cost, so no
        // period carries it as a current fee.
        assertEquals(new BigDecimal("945000.00"), periods.get(0).getBegincostamt());
        assertEquals(new BigDecimal("0.00"), sum(periods, LeaseShareInfo::getCurfeeamt));
        assertEquals(new BigDecimal("0.00"), periods.get(4).getEndcostamt());
    }

    @Test
    void lockedPeriodsAreKeptAndTheRestStartsAfterThem() {
        // The first run's first three periods are copied back into the bill as locked rows marked
        // as having vouchers. An unlocked April row is added with an end cost of 1, the first
        // run's rate is stored in irr, and the schedule is built again.
        DynamicObject bill = bill(BasisEnum.ACTUAL_365, "month");
        List<LeaseShareInfo> first = LeaseFeeShareHelper.getLeaseShareDetails(bill, fees("20240215", "5000"));
        for (LeaseShareInfo info : first.subList(0, 3)) {
            bill.getDynamicObjectCollection("entryentity").add(new DynamicObject("entryentity", "e_islock", true, "e_isvoucher", true,
                    "e_startdate", info.getStartDate(), "e_enddate", info.getEndDate(), "e_day", info.getDays(),
                    "e_begincostamt", info.getBegincostamt(), "e_curfeeamt", info.getCurfeeamt(), "e_rentamt", info.getRentamt(),
                    "e_principal", info.getPrincipal(), "e_intamt", info.getIntamt(), "e_accrualinterest", info.getAccrualinterest(),
                    "e_repayamt", info.getRepayamt(), "e_endcostamt", info.getEndcostamt(),
                    "e_guaincomeamt", info.getGuaincomeamt(), "e_guabalanceamt", info.getGuabalanceamt()));
        }
        // The unlocked row's end cost of 1 does not carry over: the expectations below show that
        // April is rebuilt from March's end cost.
        bill.getDynamicObjectCollection("entryentity").add(new DynamicObject("entryentity", "e_islock", false,
                "e_startdate", date("20240401"), "e_enddate", date("20240430"), "e_endcostamt", new BigDecimal("1")));
        bill.set("irr", first.get(0).getYtm());

        List<LeaseShareInfo> again = LeaseFeeShareHelper.getLeaseShareDetails(bill, fees("20240215", "5000"));
        assertEquals(13, again.size());
        // All three locked periods come back with their amounts unchanged.
        for (int i = 0; i < 3; i++) {
            assertEquals(first.get(i).getEndcostamt(), again.get(i).getEndcostamt());
            assertEquals(first.get(i).getAccrualinterest(), again.get(i).getAccrualinterest());
            assertEquals(first.get(i).getGuabalanceamt(), again.get(i).getGuabalanceamt());
        }
        assertEquals("[20240401, 20240430]", span(again.get(3)));
        // The first unlocked period opens at the last locked period's end cost.
        assertEquals(first.get(2).getEndcostamt(), again.get(3).getBegincostamt());
        assertEquals(new BigDecimal("0.00"), again.get(12).getEndcostamt());
        assertEquals(new BigDecimal("45100.00"), sum(again, LeaseShareInfo::getAccrualinterest));
        assertEquals(new BigDecimal("50000.00"), again.get(12).getGuabalanceamt());
    }

    @Test
    void everyDayCountBasisCloses() {
        // The first period of each basis is kept so the bases' rates and interest can be compared
        // after the loop.
        Map<BasisEnum, LeaseShareInfo> firstPeriods = new HashMap<>();
        for (BasisEnum basis : BasisEnum.values()) {
            List<LeaseShareInfo> periods = LeaseFeeShareHelper.getLeaseShareDetails(bill(basis, "month"), fees("20240215", "5000"));
            assertEquals(new BigDecimal("0.00"), periods.get(periods.size() - 1).getEndcostamt(), basis.name());
            firstPeriods.put(basis, periods.get(0));
        }
        // A year of 360 or 366 days scales the found rate; 30-day months move interest between months.
        double rate365 = firstPeriods.get(BasisEnum.ACTUAL_365).getYtm().doubleValue();
        assertEquals(rate365 * 360 / 365, firstPeriods.get(BasisEnum.ACTUAL_360).getYtm().doubleValue(), 1e-8);
        assertEquals(rate365 * 366 / 365, firstPeriods.get(BasisEnum.ACTUAL_ACTUAL).getYtm().doubleValue(), 1e-6);
        // Both bases use a 360-day year, but January counts 31 days under ACTUAL_360 and 30 under
        // THIRTY_360, so the first period's interest differs.
        assertNotEquals(firstPeriods.get(BasisEnum.ACTUAL_360).getAccrualinterest(), firstPeriods.get(BasisEnum.THIRTY_360).getAccrualinterest());
    }

    @Test
    void cashFlowsThatNoRateClosesFail() {
        DynamicObject bill = bill(BasisEnum.ACTUAL_365, "month");
        // Against 1,040,100 of rents and repurchase, an amount of 5,000,000 leaves cash flows the
        // iteration cannot close, so it ends with the KDBizException checked below.
        bill.set("amount", new BigDecimal("5000000"));
        KDBizException error = assertThrows(KDBizException.class, () -> LeaseFeeShareHelper.getLeaseShareDetails(bill, new HashMap<>()));
        assertEquals("超过最大迭代次数，计算失败。", error.getMessage());
    }

    @Test
    void suretyBillIsTheAuditedOneOfTheContract() {
        // Bill 3002 is status A only and 3003 points at contract 1003. So 3001 is the only match
        // for 1001, and neither 1002 nor the unknown 1004 gets a bill.
        MemoryDataStore.save(surety(3002L, "A", 1002L), surety(3003L, "C", 1003L));
        assertEquals(3001L, LeaseFeeShareHelper.loadSuretyBillByDebit(1001L).getLong("id"));
        assertNull(LeaseFeeShareHelper.loadSuretyBillByDebit(1002L));
        assertNull(LeaseFeeShareHelper.loadSuretyBillByDebit(1004L));
    }

    @Test
    void voucherBillsAreThoseTrackedUnderTheBillType() {
        // Only tracker 1 has both the share bill type and a source id in the requested set.
        // Tracker 2 has the wrong type, source 99 is not requested, and id 13 has no tracker.
        MemoryDataStore.save(new DynamicObject("ai_daptracker", "id", 1L, "billtype", "fl_leasefeeshare", "sourcebillid", 11L),
                new DynamicObject("ai_daptracker", "id", 2L, "billtype", "fl_receiptbill", "sourcebillid", 12L),
                new DynamicObject("ai_daptracker", "id", 3L, "billtype", "fl_leasefeeshare", "sourcebillid", 99L));
        assertEquals(Set.of(11L), LeaseFeeShareHelper.getVoucherBills(Set.of(11L, 12L, 13L), "fl_leasefeeshare"));
    }

    /**
     * The bill refers to the contract object itself. Its currency carries an amtprecision of 2,
     * which matches the two-decimal amounts expected above.
     */
    private DynamicObject bill(BasisEnum basis, String frequency) {
        return new DynamicObject("fl_leasefeeshare", "id", 4001L, "conbillno", contract, "bizdate", date("20240101"),
                "expiredate", date("20241231"), "amount", new BigDecimal("1000000"), "feeamount", new BigDecimal("45100"),
                "basis", basis.getValue(), "sharefrequency", frequency,
                "currency", new DynamicObject("bd_currency", "id", 1L, "amtprecision", 2));
    }

    private static DynamicObject surety(long id, String status, long contractId) {
        DynamicObject bill = new DynamicObject("fbd_suretybill", "id", id, "billstatus", status, "amount", new BigDecimal("50000"));
        bill.getDynamicObjectCollection("entry").add(new DynamicObject("entry", "debtbillid", contractId));
        return bill;
    }

    private static Map<String, BigDecimal> fees(String payDate, String amount) {
        // The fees are copied into a HashMap, so the helper gets a mutable map rather than the
        // immutable one from Map.of.
        return new HashMap<>(Map.of(payDate, new BigDecimal(amount)));
    }

    /**
     * Formats a period's start and end dates as a list string such as [20240101, 20240131].
     */
    private static String span(LeaseShareInfo info) {
        return List.of(DateUtils.formatString(info.getStartDate(), "yyyyMMdd"), DateUtils.formatString(info.getEndDate(), "yyyyMMdd")).toString();
    }

    private static BigDecimal sum(List<LeaseShareInfo> infos, java.util.function.Function<LeaseShareInfo, BigDecimal> amount) {
        // BigDecimal addition keeps the larger scale, so starting from ZERO (scale 0) and adding
        // two-decimal amounts gives results such as 45100.00.
        return infos.stream().map(amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
