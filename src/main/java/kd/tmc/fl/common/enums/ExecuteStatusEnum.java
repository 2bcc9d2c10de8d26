/*
 * Marks a plan repayment line of a contract application as executed or not, stored as the code
 * "executed" or "unexecute".
 */
package kd.tmc.fl.common.enums;

import kd.bos.dataentity.utils.StringUtils;

/**
 * @description: 融资合同申请计划还款 执行状态
 */
public enum  ExecuteStatusEnum {

    EXECUTED("executed"),
    UNEXECUTE("unexecute");

    private String value;

    ExecuteStatusEnum(String value) { this.value = value; }

    public String getValue() { return value; }

    /**
     * A code that is neither of the two makes both tests return false.
     */
    public static boolean isExecuted(String value) {
        return StringUtils.equals(EXECUTED.getValue(), value);
    }

    public static boolean isUnExecuted(String value) {
        return StringUtils.equals(UNEXECUTE.getValue(), value);
    }
}
