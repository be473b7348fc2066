/*
 * Holds a whole-hour range parsed from "start-end" and tests whether a time falls in it, with the
 * end excluded: 12:00 belongs to 12-15, not to 9-12.
 */
package com.selnenia.grandcinema.ui.mainpage;

public class TimeSlot {
    private int startHour;
    private int endHour;

    public TimeSlot(String time) {
        startHour = Integer.parseInt(time.split("-")[0]);
        endHour = Integer.parseInt(time.split("-")[1]);
    }

    public boolean containsTime(TimeOfDay time) {
        if (time.getHour() == endHour && time.getMinute() != 0)
            return false;

        return time.getHour() >= startHour && time.getHour() < endHour;
    }
}
