// Stand-in for the platform's data object (the platform cannot be had): values by property name, case-insensitive.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DynamicObject {

    private final DataEntityType dataEntityType;
    private final Map<String, Object> values = new HashMap<>();

    /** An object of the entity, with values given as name, value, name, value... */
    public DynamicObject(String entityName, Object... namesAndValues) {
        this.dataEntityType = new DataEntityType(entityName);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
    }

    public DataEntityType getDataEntityType() {
        return dataEntityType;
    }

    public void set(String name, Object value) {
        values.put(name.toLowerCase(Locale.ROOT), value);
    }

    public Object get(String name) {
        return values.get(name.toLowerCase(Locale.ROOT));
    }

    public Object getPkValue() {
        return get("id");
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public BigDecimal getBigDecimal(String name) {
        Object value = idOf(get(name));
        if (value == null) {
            return BigDecimal.ZERO;
        }
        return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    public long getLong(String name) {
        return getBigDecimal(name).longValue();
    }

    public int getInt(String name) {
        return getBigDecimal(name).intValue();
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(get(name));
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    /** An unset entry is created empty, so rows added to it stay on this object. */
    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        Object value = get(name);
        if (value == null) {
            value = new DynamicObjectCollection();
            set(name, value);
        }
        return (DynamicObjectCollection) value;
    }

    /** A referenced object stands for its id. */
    public static Object idOf(Object value) {
        return value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
    }
}
