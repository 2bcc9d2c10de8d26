// Stand-in for the base module's cost-share service (the base module cannot be had): the periods of a share frequency.
package kd.tmc.fbp.common.helper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import kd.tmc.fbp.common.enums.ShareFrequencyEnum;

public class CostShareServiceHelper {

    /**
     * Consecutive periods, first day to last day, covering start to end inclusive: one a day, or ending
     * at calendar month, quarter or year ends, the first starting at start and the last ending at end.
     */
    public static List<Pair<Date, Date>> getDateList(String unused, Date start, Date end, String frequency) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate last = end.toInstant().atZone(zone).toLocalDate();
        List<Pair<Date, Date>> periods = new ArrayList<>();
        for (LocalDate first = start.toInstant().atZone(zone).toLocalDate(); !first.isAfter(last); ) {
            LocalDate periodEnd;
            if (ShareFrequencyEnum.DAY.getValue().equals(frequency)) {
                periodEnd = first;
            } else if (ShareFrequencyEnum.MONTH.getValue().equals(frequency)) {
                periodEnd = first.with(TemporalAdjusters.lastDayOfMonth());
            } else if (ShareFrequencyEnum.QUARTER.getValue().equals(frequency)) {
                periodEnd = first.withMonth((first.getMonthValue() + 2) / 3 * 3).with(TemporalAdjusters.lastDayOfMonth());
            } else if (ShareFrequencyEnum.YEAR.getValue().equals(frequency)) {
                periodEnd = first.with(TemporalAdjusters.lastDayOfYear());
            } else {
                throw new IllegalArgumentException("unknown share frequency " + frequency);
            }
            periodEnd = periodEnd.isAfter(last) ? last : periodEnd;
            periods.add(Pair.of(Date.from(first.atStartOfDay(zone).toInstant()), Date.from(periodEnd.atStartOfDay(zone).toInstant())));
            first = periodEnd.plusDays(1);
        }
        return periods;
    }
}
