// Stand-in for the base module's fee share types (the base module cannot be had): the one type the callers use.
package kd.tmc.fbp.common.enums;

public enum ShareTypeEnum {

    INTEREST("interest");

    private final String value;

    ShareTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
