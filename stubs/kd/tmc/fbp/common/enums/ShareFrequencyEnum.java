// Stand-in for the base module's share frequencies (the base module cannot be had): the values a bill's sharefrequency holds.
package kd.tmc.fbp.common.enums;

public enum ShareFrequencyEnum {

    DAY("day"),
    MONTH("month"),
    QUARTER("quarter"),
    YEAR("year");

    private final String value;

    ShareFrequencyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
