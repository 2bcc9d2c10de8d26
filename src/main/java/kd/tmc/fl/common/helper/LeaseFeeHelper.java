/*
 * Totals the audited interest-type fee bills of a finance lease contract, grouped by pay date
 * under yyyyMMdd keys. getFeeAmountMap first reads the contract's rent plan through getPayPlans
 * and moves the cutoff out to the latest planned pay date. It then queries fee bills through
 * getFeeBills. If a currency and org are given, it converts amounts into that currency through
 * getRate, caching each rate for the call; otherwise it adds the raw amounts. getFeeAmount adds up
 * that map, and getPayPlanAmount separately adds planned interest to the repurchase amount.
 */
package kd.tmc.fl.common.helper;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.enums.ShareTypeEnum;
import kd.tmc.fbp.common.helper.TmcBusinessBaseHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.fl.common.resources.FlCommonResourceEnum;

/**
 * 融资租赁费用工具类
 */
public class LeaseFeeHelper {

    /**
     * 获取合同下的费用
     * @param contractIds Set<Long>
     * @param feeDate Date
     * @return DynamicObjectCollection
     */
    public static DynamicObjectCollection getFeeBills(Set<Long> contractIds, Date feeDate) {
        // Fee bills are matched on their entry's source bill id, so any fee entry pointing at one
        // of the contracts counts. Only audited bills of the interest share type with a pay date
        // on or before feeDate pass.
        QFilter filter = new QFilter("entry.srcbillid", QCP.in, contractIds)
                .and("sharetype", QCP.equals, ShareTypeEnum.INTEREST.getValue())
                .and("billstatus", QCP.equals, BillStatusEnum.AUDIT.getValue())
                .and("paydate", "<=", feeDate);
        // The result has one row per fee entry, so a bill with several entries gives several
        // amounts that share one paydate.
        return QueryServiceHelper.query("cfm_feebill", "id,paydate,currency,sharetype,entry.feedetailamt", new QFilter[]{filter});
    }

    /**
     * @Description: 获取费用总额
     */
    public static BigDecimal getFeeAmount(long contractId, Date expireDate, long currencyId, long orgId) {
        Map<String, BigDecimal> feeAmountMap = getFeeAmountMap(contractId, expireDate, currencyId, orgId);
        // An empty map, for example when the contract has no rent plan, gives zero.
        return feeAmountMap.values().stream().reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
    }

    /**
     * @Description: 获取租金表存在费用的金额
     * @return java.util.Map<java.lang.String,java.math.BigDecimal> key：yyyyMMdd
     */
    public static Map<String, BigDecimal> getFeeAmountMap(long contractId, Date expireDate, long currencyId, long orgId) {
        Map<String, BigDecimal> payDateAmtMap;
        // When there is no rent plan, the result is an empty map even if fee bills exist, because
        // the cutoff date needs the plan.
        DynamicObjectCollection payPlans = getPayPlans(contractId);
        if (EmptyUtil.isEmpty(payPlans)) {
            return new HashMap<>();
        }
        // 获取最大还款日期
        Date payDate = payPlans.parallelStream().map(o -> o.getDate("entry_rentplan.paydate")).max(Comparator.comparing(x -> x)).orElse(expireDate);
        // The cutoff is the later of the last planned pay date and expireDate. So fees dated up to
        // the final rent instalment are counted even when expireDate is earlier.
        expireDate = payDate.after(expireDate) ? payDate : expireDate;
        DynamicObjectCollection feeBills = getFeeBills(Collections.singleton(contractId), expireDate);
        // Conversion runs only when both the currency and the org are non-empty. Otherwise each
        // entry is added in its own bill currency.
        if (EmptyUtil.isNoEmpty(currencyId) && EmptyUtil.isNoEmpty(orgId)){
            payDateAmtMap = getRateAmount(feeBills, currencyId, orgId);
        } else {
            // The merge function adds amounts that fall on the same day. For example, entries of
            // 100 and 50 with one paydate give a single key holding 150.
            payDateAmtMap = feeBills.parallelStream().collect(Collectors.toMap(o -> DateUtils.formatString(o.getDate("paydate"),"yyyyMMdd"),
                    o1 -> o1.getBigDecimal("entry.feedetailamt"), (v1,v2)->v1.add(v2)));
        }

        return payDateAmtMap;
    }

    /**
     * Converts each entry into bizCurrencyId by multiplying by the rate from the org's exchange
     * table. Entries already in that currency use rate 1. Rates are cached per source currency in
     * rateMap for this call only. A missing rate throws KDBizException naming both currencies.
     */
    private static Map<String, BigDecimal> getRateAmount(DynamicObjectCollection feeBills, long bizCurrencyId, long orgId) {
        Map<Long, BigDecimal> rateMap = new HashMap<>();
        DynamicObject bizCurrencyObj = TmcDataServiceHelper.loadSingleFromCache(bizCurrencyId, "bd_currency", "id,amtprecision,name");
        Map<String, BigDecimal> payDateAmtMap = new HashMap<>(feeBills.size());
        for (DynamicObject feeBill : feeBills) {
            BigDecimal rate = BigDecimal.ONE;
            BigDecimal payAmt = feeBill.getBigDecimal("entry.feedetailamt");
            Long currencyId = feeBill.getLong("currency");
            if (!currencyId.equals(bizCurrencyId)) {
                rate = rateMap.get(currencyId);
                // A cache miss triggers one lookup per foreign currency, however many bills use
                // it.
                if (EmptyUtil.isEmpty(rate)) {
                    rate = getRate(orgId, currencyId, bizCurrencyId);
                    if (rate == null) {
                        DynamicObject feeCurrencyObj = TmcDataServiceHelper.loadSingleFromCache(currencyId, "bd_currency", "id,name");
                        throw new KDBizException(FlCommonResourceEnum.LeaseFeeHelper_0.loadKDString(feeCurrencyObj.getString("name"), bizCurrencyObj.getString("name")));
                    }
                    rateMap.put(currencyId, rate);
                }
            }
            // For example, 100 at rate 7.1 gives 710.0; the product is not rounded here.
            BigDecimal feeAmt = payAmt.multiply(rate);
            String key = DateUtils.formatString(feeBill.getDate("paydate"), "yyyyMMdd");
            // Converted amounts on the same pay date are added into one key.
            payDateAmtMap.put(key, payDateAmtMap.getOrDefault(key,BigDecimal.ZERO).add(feeAmt));
        }
        return payDateAmtMap;
    }

    /**
     * Uses the org's standard exchange rate table and asks for the source-to-target rate as of the
     * current time. It returns null when the org has no table, and getRateAmount turns that null
     * into an error.
     */
    private static BigDecimal getRate(Long orgId, Long sCurrencyId, Long tCurrencyId) {
        Long standardExRateTableId = TmcBusinessBaseHelper.getExchageTableId(orgId);
        if (EmptyUtil.isNoEmpty(standardExRateTableId)) {
            return BaseDataServiceHelper.getExchangeRate(standardExRateTableId, sCurrencyId, tCurrencyId, new Date());
        }
        return null;
    }

    /**
     * @Description: 获取还款计划
     * @Param [contractId]
     * @return kd.bos.dataentity.entity.DynamicObjectCollection
     */
    public static DynamicObjectCollection getPayPlans(long contractId){
        // Rows are ordered by plan pay date; each row is one rent plan entry, and the
        // contract-level repurchaseamt repeats on every row.
        return QueryServiceHelper.query("fl_leasecontractbill",
                "repurchaseamt,entry_rentplan.paydate,entry_rentplan.rentamt,entry_rentplan.principal,entry_rentplan.intamt",
                new QFilter[]{new QFilter("id", QCP.equals, contractId)},
                "entry_rentplan.paydate");
    }

    /**
     * @Description: 还款计划利息合计加留购价款
     * @Param [contractId]
     * @return java.math.BigDecimal
     */
    public static BigDecimal getPayPlanAmount(long contractId){
        DynamicObjectCollection payPlans = getPayPlans(contractId);
        BigDecimal payPlanAmount = BigDecimal.ZERO;
        if (EmptyUtil.isNoEmpty(payPlans)){
            // Adds the interest of every plan row; the principal and rent columns are not used.
            payPlanAmount  = payPlans.parallelStream().map(o -> o.getBigDecimal("entry_rentplan.intamt")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            // The repurchase amount is a contract field, so it is taken once from the first row
            // rather than summed per row.
            payPlanAmount = payPlanAmount.add(payPlans.get(0).getBigDecimal("repurchaseamt"));
        }
        return payPlanAmount;
    }
}
