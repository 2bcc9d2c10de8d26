// Stand-in for the base module's label bridge (the base module cannot be had): no translations ship, so the label is the description.
package kd.tmc.fbp.common.enums;

public class MultiLangEnumBridge {

    private final String description;

    public MultiLangEnumBridge(String description, String resourceId, String systemType) {
        this.description = description;
    }

    public String loadKDString() {
        return description;
    }
}
