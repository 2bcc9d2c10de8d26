// Stand-in for the base module's bill status values (the base module cannot be had): the one status the callers use.
package kd.tmc.fbp.common.enums;

public enum BillStatusEnum {

    AUDIT("C");

    private final String value;

    BillStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
