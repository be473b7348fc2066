/*
 * Parses an hour and minute from a colon-separated string such as "18:30" and orders times by
 * hour, then minute. TimeSlot reads the hour and minute to place show times.
 */
package com.selnenia.grandcinema.ui.mainpage;

public class TimeOfDay implements Comparable<TimeOfDay> {
    private int hour;
    private int minute;

    public TimeOfDay(String time) {
        hour = Integer.parseInt(time.split(":")[0]);
        minute = Integer.parseInt(time.split(":")[1]);
    }

    @Override
    public int compareTo(TimeOfDay o) {
        return hour > o.hour || (hour == o.hour && minute > o.minute) ? 1 :
                hour < o.hour || minute < o.minute ? -1 : 0;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
