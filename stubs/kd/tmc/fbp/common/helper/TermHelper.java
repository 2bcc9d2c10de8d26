// Stand-in for the base module's term helper (the base module cannot be had): day counts under a day-count basis.
package kd.tmc.fbp.common.helper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import kd.tmc.fbp.common.enums.BasisEnum;

public class TermHelper {

    /** Days from start to end: 30-day months under 30/360, else calendar days. The last argument is not used here. */
    public static int getBasis_BetweenDay(Date start, Date end, BasisEnum basis, Object unused) {
        LocalDate from = start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate to = end.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        if (basis != BasisEnum.THIRTY_360) {
            return (int) ChronoUnit.DAYS.between(from, to);
        }
        int d1 = Math.min(from.getDayOfMonth(), 30);
        int d2 = to.getDayOfMonth() == 31 && d1 == 30 ? 30 : to.getDayOfMonth();
        return 360 * (to.getYear() - from.getYear()) + 30 * (to.getMonthValue() - from.getMonthValue()) + d2 - d1;
    }

    /** Days in the year: 360 (Actual/360, 30/360), 365 (Actual/365), or 365 or 366 by the start date's year (Actual/Actual). */
    public static int getBasis_YearDay(Date start, Date end, BasisEnum basis) {
        switch (basis) {
            case ACTUAL_365:
                return 365;
            case ACTUAL_ACTUAL:
                return start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().lengthOfYear();
            default:
                return 360;
        }
    }
}
