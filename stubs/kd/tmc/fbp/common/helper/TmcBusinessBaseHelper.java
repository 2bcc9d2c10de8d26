// Stand-in for the base module's business helper (the base module cannot be had): reads the org saved in the in-memory store.
package kd.tmc.fbp.common.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.MemoryDataStore;

public class TmcBusinessBaseHelper {

    /** The exchange-rate table (field exratetable) of the saved org (entity "org"); null when it has none. */
    public static Long getExchageTableId(Long orgId) {
        DynamicObject org = MemoryDataStore.loadById("org", orgId);
        return org == null || org.get("exratetable") == null ? null : org.getLong("exratetable");
    }
}
