/*
 * Lists the confirmation states of actual receipt and payment bills, each with a stored lowercase
 * code and a multilingual label. Static helpers turn a raw code into its constant or its label, or
 * test it against one state.
 */
package kd.tmc.fl.common.enums;

import java.util.Arrays;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * @description: 实收付单确认状态枚举值
 */
public enum ConfirmStatusEnum {

    REGISTRYING("registrying", new MultiLangEnumBridge("登记中", "ConfirmStatusEnum_0", "tmc-fl-common")),
    WAITCONFIRM("waitconfirm", new MultiLangEnumBridge("待确认", "ConfirmStatusEnum_1", "tmc-fl-common")),
    YETCONFIRM("yetconfirm", new MultiLangEnumBridge("已确认", "ConfirmStatusEnum_2", "tmc-fl-common")),
    YETRETURN("yetreturn", new MultiLangEnumBridge("已退回", "ConfirmStatusEnum_3", "tmc-fl-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    ConfirmStatusEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getValue() {
        return value;
    }

    public MultiLangEnumBridge getBridge() {
        return bridge;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument; an unknown code or null yields null, because String.equals(null) is false.
     */
    public static ConfirmStatusEnum getByValue(String value) {
        return Arrays.stream(values())
                .filter(e -> e.getValue().equals(value))
                .findFirst()
                .orElse(null);
    }

    /**
     * An unknown code gives an empty string rather than null, so getName("x") returns "".
     */
    public static String getName(String value) {
        ConfirmStatusEnum statusEnum = ConfirmStatusEnum.getByValue(value);
        return statusEnum != null ? statusEnum.getBridge().loadKDString() : "";
    }

    /**
     * The constant's code is the receiver of equals, so a null argument returns false instead of
     * throwing.
     */
    public static boolean isRegistrying(String value) {
        return ConfirmStatusEnum.REGISTRYING.value.equals(value);
    }

    public static boolean isWaitconfirm(String value) {
        return ConfirmStatusEnum.WAITCONFIRM.value.equals(value);
    }

    public static boolean isYetconfirm(String value) {
        return ConfirmStatusEnum.YETCONFIRM.value.equals(value);
    }

    public static boolean isYetreturn(String value) {
        return ConfirmStatusEnum.YETRETURN.value.equals(value);
    }
}
