/*
 * Checks the value types behind show-time filtering. A TimeSlot built from an hour range counts
 * its start hour as inside and its end hour as outside. TimeOfDay orders by hour and then minute.
 * DateValue sorts day/month/year strings in calendar order and prints each one back in the form it
 * was given.
 */
package com.selnenia.grandcinema.ui.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The time and date rules that the main page's time filter and the booking screen's show-time list rest on. */
public class ShowTimeRulesTest {

    @Test
    public void timeSlotIncludesItsStartAndExcludesItsEnd() {
        TimeSlot evening = new TimeSlot("18-21");
        assertTrue(evening.containsTime(new TimeOfDay("18:00")));
        assertTrue(evening.containsTime(new TimeOfDay("20:59")));
        assertFalse(evening.containsTime(new TimeOfDay("21:00")));
        assertFalse(evening.containsTime(new TimeOfDay("17:59")));
    }

    @Test
    public void timesOrderByHourThenMinute() {
        // The exact -1 and 1 are asserted, not just their signs; a one-digit hour sorts before a
        // two-digit one, which plain text order would reverse.
        assertEquals(-1, new TimeOfDay("9:45").compareTo(new TimeOfDay("10:05")));
        assertEquals(1, new TimeOfDay("10:30").compareTo(new TimeOfDay("10:05")));
        assertEquals(0, new TimeOfDay("10:05").compareTo(new TimeOfDay("10:05")));
    }

    @Test
    public void datesSortByYearMonthDayNotByText() {
        List<DateValue> dates = new ArrayList<>(Arrays.asList(
                new DateValue("02/01/2027"), new DateValue("31/12/2026"), new DateValue("09/12/2026")));
        // Text order would put the next year's date first because its day is smallest.
        Collections.sort(dates);
        assertEquals("[09/12/2026, 31/12/2026, 02/01/2027]", dates.toString());
    }
}
