/*
 * Tests LeaseFeeHelper against a MemoryDataStore that is cleared and refilled before each test.
 * The data is two contracts, CNY and USD, an org whose exchange-rate table 30 holds a USD to CNY
 * rate of 0.5, and seven fee bills that differ in contract, status, share type, pay date and
 * currency. The expectations show which fee bills count and that fees with the same pay date are
 * summed. They also show how the later of the plan end and the expire date bounds the pay dates
 * taken, and how foreign fees are converted. getPayPlans and getPayPlanAmount read the contract's
 * rent plan.
 */
package kd.tmc.fl.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.MemoryDataStore;
import kd.tmc.fbp.common.util.DateUtils;

class LeaseFeeHelperTest {

    private static final long CNY = 1L;
    private static final long USD = 2L;
    private static final long ORG = 10L;

    private final DynamicObject cny = new DynamicObject("bd_currency", "id", CNY, "name", "CNY");
    private final DynamicObject usd = new DynamicObject("bd_currency", "id", USD, "name", "USD");

    @BeforeEach
    void saveContract() {
        // Clearing first stops data saved by one test, such as the rate-less org of
        // aMissingRateNamesBothCurrencies, from reaching the next.
        MemoryDataStore.clear();
        DynamicObject contract = new DynamicObject("fl_leasecontractbill", "id", 1001L, "repurchaseamt", new BigDecimal("100"));
        // The rows are added out of date order, so the sorted result of getPayPlans shows that the
        // helper orders them itself. The later date, 2024-07-01, is the plan end.
        contract.getDynamicObjectCollection("entry_rentplan").add(planRow("20240701", "10000"));
        contract.getDynamicObjectCollection("entry_rentplan").add(planRow("20240401", "8000"));
        MemoryDataStore.save(cny, usd, contract, new DynamicObject("fl_leasecontractbill", "id", 1002L, "repurchaseamt", new BigDecimal("100")),
                new DynamicObject("org", "id", ORG, "exratetable", 30L),
                new DynamicObject("bd_exrate", "id", 1L, "exratetable", 30L, "fromcurrency", USD, "tocurrency", CNY,
                        "effectdate", date("20200101"), "rate", new BigDecimal("0.5")),
                feeBill(1, 1001L, "C", "interest", "20240215", cny, "100"),
                feeBill(2, 1001L, "C", "interest", "20240215", cny, "50"),
                feeBill(3, 1001L, "C", "interest", "20240301", usd, "200"),
                feeBill(4, 1001L, "A", "interest", "20240215", cny, "1000"),
                feeBill(5, 1001L, "C", "principal", "20240215", cny, "1000"),
                feeBill(6, 1002L, "C", "interest", "20240215", cny, "1000"),
                feeBill(7, 1001L, "C", "interest", "20240801", cny, "70"));
    }

    @Test
    void feeAmountAddsTheContractsAuditedInterestFees() {
        // The expected sum is 100 + 50 + 200 = 350. The USD bill adds its face value of 200, so
        // with currency and org both 0 no conversion takes place.
        assertEquals(0, new BigDecimal("350").compareTo(LeaseFeeHelper.getFeeAmount(1001L, date("20231231"), 0, 0)));
    }

    @Test
    void feesAreKeyedByPayDateUpToTheLaterOfPlanEndAndExpireDate() {
        // With an expire date of 2023-12-31 the bound is the plan end of 2024-07-01, so bill 7 is
        // left out; with 2024-12-31 it is included. Bills 1 and 2 share 2024-02-15 and merge into
        // 150.
        assertEquals(Map.of("20240215", "150", "20240301", "200"), plain(LeaseFeeHelper.getFeeAmountMap(1001L, date("20231231"), 0, 0)));
        assertEquals(Map.of("20240215", "150", "20240301", "200", "20240801", "70"),
                plain(LeaseFeeHelper.getFeeAmountMap(1001L, date("20241231"), CNY, 0)));
    }

    @Test
    void foreignFeesAreConvertedAtTheOrgsRate() {
        // With target CNY and org 10, the 200 USD of bill 3 becomes 200 × 0.5 = 100.0. The scale
        // of 1 in the result comes from the rate.
        assertEquals(Map.of("20240215", "150", "20240301", "100.0"), plain(LeaseFeeHelper.getFeeAmountMap(1001L, date("20231231"), CNY, ORG)));
    }

    @Test
    void aMissingRateNamesBothCurrencies() {
        // Saves org 10 again without an exchange-rate table, so no USD to CNY rate can be found.
        MemoryDataStore.save(new DynamicObject("org", "id", ORG));
        KDBizException error = assertThrows(KDBizException.class, () -> LeaseFeeHelper.getFeeAmountMap(1001L, date("20231231"), CNY, ORG));
        assertEquals("费用币种转换回款币种时，汇率表中不存在USD兑CNY的汇率，请先录入汇率。", error.getMessage());
    }

    @Test
    void payPlanAmountIsInterestPlusRepurchaseOnce() {
        // Pay plans come back in pay-date order even though the July row was added before the
        // April row.
        assertEquals("[20240401, 20240701]", LeaseFeeHelper.getPayPlans(1001L).stream()
                .map(o -> DateUtils.formatString(o.getDate("entry_rentplan.paydate"), "yyyyMMdd")).collect(Collectors.toList()).toString());
        // The interest amounts 8,000 + 10,000 plus the repurchase of 100, counted once and not per
        // row, give 18,100. The rent amounts play no part.
        assertEquals(0, new BigDecimal("18100").compareTo(LeaseFeeHelper.getPayPlanAmount(1001L)));
    }

    @Test
    void aContractWithoutPlanHasNoAmounts() {
        // Contract 1002 has no rent plan, and both amounts are zero even though bill 6 is an
        // audited interest fee for it.
        assertEquals(BigDecimal.ZERO, LeaseFeeHelper.getPayPlanAmount(1002L));
        assertEquals(BigDecimal.ZERO, LeaseFeeHelper.getFeeAmount(1002L, date("20241231"), CNY, ORG));
    }

    /**
     * Turning the amounts into plain strings lets the expected maps be written as literals while
     * keeping scale visible, so 100.0 and 100 differ.
     */
    private static Map<String, String> plain(Map<String, BigDecimal> amounts) {
        return amounts.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().toPlainString()));
    }

    private static DynamicObject planRow(String payDate, String intAmt) {
        return new DynamicObject("entry_rentplan", "paydate", date(payDate), "rentamt", new BigDecimal("50000"),
                "intamt", new BigDecimal(intAmt));
    }

    /**
     * The bill's single entry row ties it to the contract through srcbillid and carries the
     * amount.
     */
    private static DynamicObject feeBill(long id, long contractId, String status, String shareType, String payDate,
            DynamicObject currency, String amount) {
        DynamicObject bill = new DynamicObject("cfm_feebill", "id", id, "billstatus", status, "sharetype", shareType,
                "paydate", date(payDate), "currency", currency);
        bill.getDynamicObjectCollection("entry").add(new DynamicObject("entry", "srcbillid", contractId, "feedetailamt", new BigDecimal(amount)));
        return bill;
    }

    /**
     * Package-visible so that LeaseFeeShareHelperTest can import it statically.
     */
    static Date date(String yyyyMMdd) {
        return DateUtils.stringToDate(yyyyMMdd, "yyyyMMdd");
    }
}
