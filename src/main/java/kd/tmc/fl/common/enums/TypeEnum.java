/*
 * Defines a single type constant, FINLEASEVARIETY, with the code "finleasevariety" and a
 * multilingual name.
 */
package kd.tmc.fl.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum TypeEnum {

    FINLEASEVARIETY(new MultiLangEnumBridge("融资租赁品种", "TypeEnum_0", "tmc-fl-common"),"finleasevariety");
    private MultiLangEnumBridge name;
    private String value;
    TypeEnum(MultiLangEnumBridge name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the bridge itself, unlike the getName of the other enums, so callers must load the
     * text themselves.
     */
    public MultiLangEnumBridge getName() {
        return name;
    }
}
