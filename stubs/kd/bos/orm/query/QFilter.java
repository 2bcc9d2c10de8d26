// Stand-in for the platform's query filter (the platform cannot be had): conditions joined by and, checked in memory.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final List<Object[]> conditions = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        and(property, cp, value);
    }

    public QFilter and(String property, String cp, Object value) {
        conditions.add(new Object[] {property, cp, value});
        return this;
    }

    /**
     * Whether the object passes. A condition on "entry.field" reads that field of row when entry is
     * the entry being flattened into rows, else passes when one of the object's rows of that entry passes.
     */
    public boolean test(DynamicObject obj, String entry, DynamicObject row) {
        for (Object[] condition : conditions) {
            String property = (String) condition[0];
            String cp = (String) condition[1];
            int dot = property.indexOf('.');
            String field = property.substring(dot + 1);
            boolean passes;
            if (dot < 0) {
                passes = compare(obj.get(property), cp, condition[2]);
            } else if (property.substring(0, dot).equalsIgnoreCase(entry)) {
                passes = compare(row.get(field), cp, condition[2]);
            } else {
                passes = obj.getDynamicObjectCollection(property.substring(0, dot)).stream()
                        .anyMatch(r -> compare(r.get(field), cp, condition[2]));
            }
            if (!passes) {
                return false;
            }
        }
        return true;
    }

    /** The entry named by a condition's "entry.field" property, or null. */
    public String entryName() {
        for (Object[] condition : conditions) {
            String property = (String) condition[0];
            if (property.indexOf('.') > 0) {
                return property.substring(0, property.indexOf('.'));
            }
        }
        return null;
    }

    private static boolean compare(Object actual, String cp, Object expected) {
        if ("in".equals(cp)) {
            Collection<?> values = expected instanceof Collection ? (Collection<?>) expected : Arrays.asList((Object[]) expected);
            return values.stream().anyMatch(v -> Objects.equals(order(actual, v), 0));
        }
        Integer order = order(actual, expected);
        if ("=".equals(cp)) {
            return Objects.equals(order, 0);
        }
        if ("<=".equals(cp)) {
            return order != null && order <= 0;
        }
        throw new IllegalArgumentException("unknown operator " + cp);
    }

    /** Compares objects by id, numbers by value, dates by time; null when they cannot be compared. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Integer order(Object a, Object b) {
        a = DynamicObject.idOf(a);
        b = DynamicObject.idOf(b);
        if (a == null || b == null) {
            return a == b ? 0 : null;
        }
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        }
        if (a instanceof Comparable && a.getClass() == b.getClass() || a instanceof Date && b instanceof Date) {
            return ((Comparable) a).compareTo(b);
        }
        return Objects.equals(a, b) ? 0 : null;
    }
}
