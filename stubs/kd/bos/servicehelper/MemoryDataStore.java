// Stand-in for the platform's database (the platform cannot be had): the objects that the example and tests save, in memory.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class MemoryDataStore {

    private static final Map<String, Map<Long, DynamicObject>> ENTITIES = new HashMap<>();

    /** Saves each object under its entity name and id, replacing one saved with the same id. */
    public static void save(DynamicObject... objects) {
        for (DynamicObject object : objects) {
            ENTITIES.computeIfAbsent(object.getDataEntityType().getName(), k -> new LinkedHashMap<>())
                    .put(object.getLong("id"), object);
        }
    }

    public static void clear() {
        ENTITIES.clear();
    }

    public static DynamicObject loadById(String entity, Object id) {
        return ENTITIES.getOrDefault(entity, Map.of()).get(((Number) DynamicObject.idOf(id)).longValue());
    }

    /** The saved objects of the entity that pass every filter; an entry-field filter passes when one of its rows passes. */
    public static List<DynamicObject> load(String entity, QFilter[] filters) {
        return ENTITIES.getOrDefault(entity, Map.of()).values().stream()
                .filter(o -> Arrays.stream(filters).allMatch(f -> f.test(o, null, null)))
                .collect(Collectors.toList());
    }
}
