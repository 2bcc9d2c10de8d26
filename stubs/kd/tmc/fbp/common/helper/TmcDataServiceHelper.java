// Stand-in for the base module's data helper (the base module cannot be had): whole saved objects from the in-memory store.
package kd.tmc.fbp.common.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryDataStore;

public class TmcDataServiceHelper {

    /** The saved objects that pass the filters, whole; the field list is not needed in memory. */
    public static DynamicObject[] load(String entity, String fields, QFilter[] filters) {
        return MemoryDataStore.load(entity, filters).toArray(new DynamicObject[0]);
    }

    public static DynamicObject loadSingle(String entity, String fields, QFilter[] filters) {
        DynamicObject[] objects = load(entity, fields, filters);
        return objects.length == 0 ? null : objects[0];
    }

    public static DynamicObject loadSingleFromCache(Object id, String entity, String fields) {
        return MemoryDataStore.loadById(entity, id);
    }
}
