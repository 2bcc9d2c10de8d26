/*
 * Checks the lease status and type enums and two resource messages. A lookup by stored value
 * returns the constant or its display name, while an unknown or null value gives null, an empty
 * name or false. Each isXxx check accepts its own value and rejects a neighbour's. Message
 * templates take their arguments in the order given. The tests share no state.
 */
package kd.tmc.fl.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.tmc.fl.common.resources.FlCommonResourceEnum;

class StatusEnumTest {

    @Test
    void valuesCarryTheirLabels() {
        // getByValue maps the stored value string to the constant, while getName maps that string
        // straight to the display name.
        assertEquals(ConfirmStatusEnum.WAITCONFIRM, ConfirmStatusEnum.getByValue("waitconfirm"));
        assertEquals("已确认", ConfirmStatusEnum.getName("yetconfirm"));
        assertEquals("已办理", ApplyBizStatusEnum.DONE.getName());
        assertEquals("4", ApplyBizStatusEnum.HANDING.getValue());
        assertEquals("执行中", ContractStatusEnum.EXECUTING.getName());
        assertEquals("E", ContractStatusEnum.UPDATING.getValue());
        assertEquals("售后租回-不确认销售", FinanceLeaseTypeEnum.SALELEASEBACK_NOSALE.getName());
        // TypeEnum names are resources that need loadKDString to become text, unlike the plain
        // string names of the other enums.
        assertEquals("融资租赁品种", TypeEnum.FINLEASEVARIETY.getName().loadKDString());
        assertEquals("finleasevariety", TypeEnum.FINLEASEVARIETY.getValue());
    }

    @Test
    void unknownOrNullValuesMatchNothing() {
        assertNull(ConfirmStatusEnum.getByValue("abc"));
        assertNull(ConfirmStatusEnum.getByValue(null));
        // For an unknown value getName returns an empty string, not null, so callers can use the
        // result without a null check.
        assertEquals("", ConfirmStatusEnum.getName("abc"));
        assertFalse(ConfirmStatusEnum.isRegistrying(null));
        assertFalse(ExecuteStatusEnum.isExecuted(null));
        assertFalse(ExecuteStatusEnum.isUnExecuted(null));
        assertFalse(FinanceLeaseTypeEnum.isFinanceLease(null));
    }

    @Test
    void eachCheckMatchesItsOwnValueOnly() {
        assertTrue(ConfirmStatusEnum.isRegistrying("registrying"));
        assertTrue(ConfirmStatusEnum.isWaitconfirm("waitconfirm"));
        assertTrue(ConfirmStatusEnum.isYetconfirm("yetconfirm"));
        assertTrue(ConfirmStatusEnum.isYetreturn("yetreturn"));
        // Matching is on the exact value string: a confirmed check rejects the waiting value, and
        // the execute and lease-type checks below work the same way.
        assertFalse(ConfirmStatusEnum.isYetconfirm("waitconfirm"));
        assertTrue(ExecuteStatusEnum.isExecuted("executed"));
        assertTrue(ExecuteStatusEnum.isUnExecuted("unexecute"));
        assertFalse(ExecuteStatusEnum.isExecuted("unexecute"));
        assertTrue(FinanceLeaseTypeEnum.isFinanceLease("financelease"));
        assertTrue(FinanceLeaseTypeEnum.isLeaseBackSale("saleleasebacksale"));
        assertTrue(FinanceLeaseTypeEnum.isLeaseBackNoSale("saleleasebacknosale"));
        assertFalse(FinanceLeaseTypeEnum.isLeaseBackSale("saleleasebacknosale"));
    }

    @Test
    void messagesFillTheirPlaceholdersInOrder() {
        // The two arguments fill the template's placeholders in order, so USD appears before CNY
        // in the text.
        assertEquals("费用币种转换回款币种时，汇率表中不存在USD兑CNY的汇率，请先录入汇率。",
                FlCommonResourceEnum.LeaseFeeHelper_0.loadKDString("USD", "CNY"));
        assertEquals("超过最大迭代次数，计算失败。", FlCommonResourceEnum.LeaseFeeShareHelper_0.loadKDString());
    }
}
