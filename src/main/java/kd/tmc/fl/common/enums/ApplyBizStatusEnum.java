/*
 * Maps each application bill business status to a stored code from "1" to "4" and a multilingual
 * display name.
 */
package kd.tmc.fl.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * <p>申请单单据业务状态枚举类</p>
 *
 */
public enum ApplyBizStatusEnum {

    APPLYING(new MultiLangEnumBridge("申请中", "ApplyBizStatusEnum_0", "tmc-fl-common"), "1"),
    DONE(new MultiLangEnumBridge("已办理", "ApplyBizStatusEnum_1", "tmc-fl-common"), "2"),
    RETURNED(new MultiLangEnumBridge("已退回", "ApplyBizStatusEnum_2", "tmc-fl-common"), "3"),
    HANDING(new MultiLangEnumBridge("办理中", "ApplyBizStatusEnum_3", "tmc-fl-common"), "4");

    private MultiLangEnumBridge name;
    private String value;

    ApplyBizStatusEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The name comes from the bridge's loadKDString on each call rather than being cached as a
     * String; nothing here looks up a constant from its code.
     */
    public String getName() {
        return name.loadKDString();
    }

    public String getValue() {
        return value;
    }
}
