// Stand-in for the base module's day-count bases (the base module cannot be had): the values a bill's basis holds.
package kd.tmc.fbp.common.enums;

public enum BasisEnum {

    ACTUAL_360("actual_360"),
    ACTUAL_365("actual_365"),
    ACTUAL_ACTUAL("actual_actual"),
    THIRTY_360("30_360");

    private final String value;

    BasisEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The basis holding the value, or null. */
    public static BasisEnum getEnum(String value) {
        for (BasisEnum basis : values()) {
            if (basis.value.equals(value)) {
                return basis;
            }
        }
        return null;
    }
}
