/*
 * Maps each lease contract status to a one-letter stored code, A to E in declaration order, and a
 * multilingual display name.
 */
package kd.tmc.fl.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * <p>融资租赁合同单状态枚举类</p>
 *
 */
public enum ContractStatusEnum {

    REGISTRATION(new MultiLangEnumBridge("登记中", "ContractStatusEnum_0", "tmc-fl-common"), "A"),
    REGISTERED(new MultiLangEnumBridge("已登记", "ContractStatusEnum_1", "tmc-fl-common"), "B"),
    EXECUTING(new MultiLangEnumBridge("执行中", "ContractStatusEnum_2", "tmc-fl-common"), "C"),
    DONE(new MultiLangEnumBridge("已结清", "ContractStatusEnum_3", "tmc-fl-common"), "D"),
    UPDATING(new MultiLangEnumBridge("变更中", "ContractStatusEnum_4", "tmc-fl-common"), "E");

    private MultiLangEnumBridge name;
    private String value;

    ContractStatusEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Loads the display text through the bridge on each call; no method here turns a letter code
     * back into a constant.
     */
    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }
}
