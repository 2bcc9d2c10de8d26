// Stand-in for the platform's query service (the platform cannot be had): plain rows of the saved objects.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
        return query(entity, selectFields, filters, null);
    }

    /**
     * One row a header, or one an entry row when a selected field or a filter names "entry.field".
     * Each row holds the selected fields as written; a reference field gives the referenced id.
     */
    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters, String orderBy) {
        List<String> fields = Arrays.stream(selectFields.split(",")).map(String::trim).collect(Collectors.toList());
        String entry = fields.stream().filter(f -> f.contains(".")).map(f -> f.substring(0, f.indexOf('.'))).findFirst()
                .orElse(Arrays.stream(filters).map(QFilter::entryName).filter(e -> e != null).findFirst().orElse(null));
        DynamicObjectCollection rows = new DynamicObjectCollection();
        for (DynamicObject obj : MemoryDataStore.load(entity, new QFilter[0])) {
            List<DynamicObject> entryRows = entry == null ? Arrays.asList((DynamicObject) null) : obj.getDynamicObjectCollection(entry);
            for (DynamicObject entryRow : entryRows) {
                if (!Arrays.stream(filters).allMatch(f -> f.test(obj, entry, entryRow))) {
                    continue;
                }
                DynamicObject row = new DynamicObject(entity);
                for (String field : fields) {
                    int dot = field.indexOf('.');
                    Object value = dot < 0 ? obj.get(field) : entryRow.get(field.substring(dot + 1));
                    row.set(field, DynamicObject.idOf(value));
                }
                rows.add(row);
            }
        }
        if (orderBy != null) {
            rows.sort(Comparator.comparing(r -> r.get(orderBy), (a, b) -> QFilter.order(a, b)));
        }
        return rows;
    }
}
