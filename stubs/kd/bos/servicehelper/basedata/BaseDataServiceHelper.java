// Stand-in for the platform's base-data service (the platform cannot be had): exchange rates saved in the in-memory store.
package kd.bos.servicehelper.basedata;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryDataStore;

public class BaseDataServiceHelper {

    /**
     * The rate of the latest saved "bd_exrate" (exratetable, fromcurrency, tocurrency, effectdate, rate)
     * in effect on the date; null when there is none.
     */
    public static BigDecimal getExchangeRate(Long tableId, Long fromCurrencyId, Long toCurrencyId, Date date) {
        QFilter filter = new QFilter("exratetable", "=", tableId).and("fromcurrency", "=", fromCurrencyId)
                .and("tocurrency", "=", toCurrencyId).and("effectdate", "<=", date);
        return MemoryDataStore.load("bd_exrate", new QFilter[] {filter}).stream()
                .max(Comparator.comparing(o -> o.getDate("effectdate")))
                .map(o -> o.getBigDecimal("rate")).orElse(null);
    }
}
