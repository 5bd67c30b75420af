package app.util;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Null counts as "0", while "" or non-digits throw NumberFormatException. "90" gives 90000.
     */
    public static long parseSecondsToMillis(String time) {
        if (time == null) {
            time = "0";
        }
        return Long.parseLong(time) * 1000;
    }

    /**
     * 格式化毫秒为"时：分：秒"
     *
     * @param milliSeconds
     * @return
     */
    public static String formatDuration(long milliSeconds) {
        // The sub-second remainder is dropped and hours never wrap: 3725000 gives "01:02:05" and
        // 360000000 gives "100:00:00".
        int totalSeconds = (int) (milliSeconds / 1000);
        int seconds = totalSeconds % 60;
        int totalMinutes = (totalSeconds - seconds) / 60;
        int minute = totalMinutes % 60;
        int hour = (totalMinutes - minute) / 60;
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return decimalFormat.format(hour) + ":"
                + decimalFormat.format(minute) + ":"
                + decimalFormat.format(seconds);
    }

    /**
     * 计算两个日期之间的差距(单位:天)
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相隔的天数
     */
    public static int daysBetween(Date smdate, Date bdate) {
        // Time of day is ignored; only year and day of year count, in the default time zone.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(smdate);
        cal2.setTime(bdate);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 > year2) //year1 是最大的年份
        {
            // The swap makes the loop start from the earlier year, so argument order across years
            // does not change the sign.
            int temp = day1;
            day1 = day2;
            day2 = temp;
            int tempYear = year1;
            year1 = year2;
            year2 = tempYear;

        }
        // Within one year no swap happens, so a later smdate gives a negative count.
        if (year1 == year2) {
            System.out.printf("相隔的天数为:%s天", day2 - day1);
            return day2 - day1;
        } else {
            int timeDistance = 0;
            // Adds the full length of each year from year1 up to, but not including, year2. From
            // 2023-12-31 to 2024-01-01: 365 + (1 - 365) = 1.
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: 2000 and 2024 add 366, while 1900 adds 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            timeDistance += (day2 - day1);
            System.out.printf("相隔的天数为:%s天", timeDistance);
            return timeDistance;
        }

    }

    /**
     * 时间是否能被整除
     *
     * @param milliSeconds 毫秒数
     * @param num          比较的毫秒数
     * @return true 可以被整除, false 不能被整除
     */
    public static boolean isWholeMinute(long milliSeconds, long num) {
        // Only minutes within the hour count, and whole hours are dropped. 3720000 ms is 62 min 0
        // s, which gives 120000 and matches num 120000.
        long systemTime = 0;
        int seconds = (int) (milliSeconds / 1000);
        int minute = (seconds - seconds % 60) / 60;

        // 只保留不足一小时的分钟数
        minute %= 60;

        DecimalFormat decimalFormat = new DecimalFormat("00");
        String minuteTime = decimalFormat.format(minute);
        String secondsTime = decimalFormat.format(seconds % 60);
        // systemTime is set only when the seconds part is zero; otherwise it stays 0.
        if (Integer.parseInt(secondsTime) == 0) {
            systemTime = Integer.parseInt(minuteTime) * 60 * 1000; // 系统时间：换算成毫秒
        }

        if (systemTime == num) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否为同一天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(long date1, long date2) {
        // Compares year and day of year, in the default time zone.
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        // 设置日历的一周第一天是周一
        cal1.setFirstDayOfWeek(Calendar.MONDAY);
        cal2.setFirstDayOfWeek(Calendar.MONDAY);

        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);

        int dayofyear1 = cal1.get(Calendar.DAY_OF_YEAR);
        int dayofyear2 = cal2.get(Calendar.DAY_OF_YEAR);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && dayofyear1 == dayofyear2;
    }

    /**
     * 判断是否在同一周
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameWeek(long date1, long date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        // 设置日历的一周第一天是周一
        cal1.setFirstDayOfWeek(Calendar.MONDAY);
        cal2.setFirstDayOfWeek(Calendar.MONDAY);

        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);

        // WEEK_OF_YEAR depends on the Monday start set above, so a Sunday falls in the week of the
        // Monday before it. A week number comes back only about a year later, so the dates must
        // also lie within half a year of each other.
        int weekofyear1 = cal1.get(Calendar.WEEK_OF_YEAR);
        int weekofyear2 = cal2.get(Calendar.WEEK_OF_YEAR);

        return weekofyear1 == weekofyear2 && Math.abs(date1 - date2) < 183L * 24 * 60 * 60 * 1000;
    }
}
