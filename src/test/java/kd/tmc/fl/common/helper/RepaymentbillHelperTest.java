/*
 * Tests RepaymentbillHelper's cancel steps and its amount due. The cancel tests read what was sent
 * to GuaranteeUseHelper and CreditLimitServiceHelper from their static RECEIVED lists, so those
 * lists and the store are cleared before each test. For each loan bill of a repayment,
 * batchCancelReturnCreditLimit is expected to find the receipt or contract that holds a credit
 * limit and send the return requests as one batch. getNeedPayAmt is checked on a bill with mixed
 * loan and surety rows.
 */
package kd.tmc.fl.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.MemoryDataStore;
import kd.tmc.fbp.common.helper.CreditLimitServiceHelper;
import kd.tmc.fbp.common.helper.GuaranteeUseHelper;
import kd.tmc.fbp.common.model.interest.ReturnCreditLimitInfo;

class RepaymentbillHelperTest {

    /**
     * A single credit limit object is shared by every bill in these tests that holds credit.
     */
    private final DynamicObject credit = new DynamicObject("cdm_creditlimit", "id", 900L);

    @BeforeEach
    void clean() {
        MemoryDataStore.clear();
        // The RECEIVED lists are static, so without clearing, calls from an earlier test would be
        // counted here.
        GuaranteeUseHelper.RECEIVED.clear();
        CreditLimitServiceHelper.RECEIVED.clear();
    }

    @Test
    void cancelReturnsGuaranteeUseOfEachBill() {
        // Each bill is returned under its own entity name and id, in array order.
        RepaymentbillHelper.cancelReturnGuaranteeUse(new DynamicObject[] {
                new DynamicObject("fl_repaymentbill", "id", 71L), new DynamicObject("fl_rentpaybill", "id", 72L)});
        assertEquals("[fl_repaymentbill 71, fl_rentpaybill 72]", GuaranteeUseHelper.RECEIVED.stream()
                .map(b -> b.getReturnBillType() + " " + b.getReturnBillId()).collect(Collectors.toList()).toString());
    }

    @Test
    void cancelReturnsCreditToTheBillHoldingIt() {
        // Contract 501 holds credit directly, and 502 holds it in the second of two syndicate
        // rows, since the first row has none. Contract 503 holds none.
        DynamicObject occupiedContract = new DynamicObject("fl_leasecontractbill", "id", 501L, "creditlimit", credit);
        DynamicObject syndicatedContract = new DynamicObject("fl_leasecontractbill", "id", 502L);
        syndicatedContract.getDynamicObjectCollection("banksyndicate_entry").add(new DynamicObject("banksyndicate_entry"));
        syndicatedContract.getDynamicObjectCollection("banksyndicate_entry").add(new DynamicObject("banksyndicate_entry", "e_creditlimit", credit));
        DynamicObject freeContract = new DynamicObject("fl_leasecontractbill", "id", 503L);
        // Receipt 604 points at the credit-free contract but holds credit itself in a syndicate
        // row under e_bankcreditlimit.
        DynamicObject syndicatedReceipt = receipt(604L, freeContract, null);
        syndicatedReceipt.getDynamicObjectCollection("banksyndicate_entry").add(new DynamicObject("banksyndicate_entry", "e_bankcreditlimit", credit));
        // Receipt 601 holds credit itself, 602 and 603 reach it through contracts 501 and 502, 604
        // through its syndicate row, and 605 through nothing.
        MemoryDataStore.save(occupiedContract, syndicatedContract, freeContract, receipt(601L, freeContract, credit),
                receipt(602L, occupiedContract, null), receipt(603L, syndicatedContract, null), syndicatedReceipt, receipt(605L, freeContract, null));

        // Loan bill 601 is listed twice, yet the four expected requests contain it only once.
        RepaymentbillHelper.batchCancelReturnCreditLimit(repayment(601L, 601L, 602L, 603L, 604L, 605L));

        // The requests are read from the first batch received.
        List<ReturnCreditLimitInfo> requests = CreditLimitServiceHelper.RECEIVED.get(0);
        // The requests are sorted by id before comparing, so their order does not matter. Credit
        // held on a contract is returned against that contract and credit on a receipt against the
        // receipt, while 605 adds nothing.
        assertEquals("[fl_leasecontractbill 501, fl_leasecontractbill 502, fl_receiptbill 601, fl_receiptbill 604]", requests.stream()
                .sorted(Comparator.comparing(ReturnCreditLimitInfo::getId))
                .map(r -> r.getEntityName() + " " + r.getId()).collect(Collectors.toList()).toString());
        for (ReturnCreditLimitInfo request : requests) {
            // Every request carries repayment bill 80 as both the business bill and the return
            // bill, and none is marked as a pre-occupation.
            assertEquals(80L, request.getBizBillId());
            assertEquals(80L, request.getReturnBillId());
            assertEquals(false, request.isPreOccupy());
        }
    }

    @Test
    void nothingOccupiedCallsNoCreditService() {
        DynamicObject freeContract = new DynamicObject("fl_leasecontractbill", "id", 503L);
        MemoryDataStore.save(freeContract, receipt(605L, freeContract, null));
        // When nothing holds credit, the credit service receives no call at all, not even an empty
        // batch.
        RepaymentbillHelper.batchCancelReturnCreditLimit(repayment(605L));
        assertTrue(CreditLimitServiceHelper.RECEIVED.isEmpty());
    }

    @Test
    void amountDueAddsCombinedInterestLessSurety() {
        // The loans set different combinations of the pay-interest and combine-interest flags, so
        // the two expected totals show which interest rows count toward the amount due.
        DynamicObject repayment = new DynamicObject("fl_repaymentbill", "id", 80L, "amount", new BigDecimal("1000"), "issuretyrepay", true);
        repayment.getDynamicObjectCollection("loans").add(loan(true, true, "30"));
        repayment.getDynamicObjectCollection("loans").add(loan(true, true, "20"));
        repayment.getDynamicObjectCollection("loans").add(loan(true, false, "40"));
        repayment.getDynamicObjectCollection("loans").add(loan(false, true, "50"));
        repayment.getDynamicObjectCollection("entry_surety").add(new DynamicObject("entry_surety", "suretyrepayamt", new BigDecimal("100")));
        repayment.getDynamicObjectCollection("entry_surety").add(new DynamicObject("entry_surety", "suretyrepayamt", new BigDecimal("70")));
        assertEquals(0, new BigDecimal("950").compareTo(RepaymentbillHelper.getNeedPayAmt(repayment)));
        // Clearing the flag on the same bill isolates the surety part: the two expectations differ
        // by 100.
        repayment.set("issuretyrepay", false);
        assertEquals(0, new BigDecimal("1050").compareTo(RepaymentbillHelper.getNeedPayAmt(repayment)));
    }

    private static DynamicObject loan(boolean payInterest, boolean combineInterest, String interest) {
        // A loans row carrying the two interest flags and the actual interest amount.
        return new DynamicObject("loans", "e_ispayinst", payInterest, "e_combineinst", combineInterest, "e_actintamt", new BigDecimal(interest));
    }

    private static DynamicObject receipt(long id, DynamicObject contract, DynamicObject creditLimit) {
        return new DynamicObject("fl_receiptbill", "id", id, "loancontractbill", contract, "creditlimit", creditLimit);
    }

    /**
     * Builds repayment 80 with one loans row per id. Each row refers to a receipt object that
     * holds only its id, so any contract or credit found has to come from the saved receipts.
     */
    private static DynamicObject repayment(long... loanBillIds) {
        DynamicObject repayment = new DynamicObject("fl_repaymentbill", "id", 80L);
        for (long loanBillId : loanBillIds) {
            repayment.getDynamicObjectCollection("loans").add(new DynamicObject("loans", "e_loanbill", new DynamicObject("fl_receiptbill", "id", loanBillId)));
        }
        return repayment;
    }
}
