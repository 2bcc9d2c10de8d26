// Stand-in for the platform's entity type (the platform cannot be had): only the entity name is kept.
package kd.bos.dataentity.entity;

public class DataEntityType {

    private final String name;

    public DataEntityType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
