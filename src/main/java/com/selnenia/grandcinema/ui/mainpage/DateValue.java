/*
 * Parses a slash-separated day/month/year string into numbers. Comparison goes by year, then
 * month, then day, while equality and toString use the original text.
 */
package com.selnenia.grandcinema.ui.mainpage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DateValue implements Comparable<DateValue> {
    private String text;
    private int day;
    private int month;
    private int year;

    public DateValue(String date) {
        // dd/MM/yyyy
        String[] dateParts = date.split("/");
        day = Integer.parseInt(dateParts[0].charAt(0) == '0' ? dateParts[0].substring(1) : dateParts[0]);
        month = Integer.parseInt(dateParts[1].charAt(0) == '0' ? dateParts[1].substring(1) : dateParts[1]);
        year = Integer.parseInt(dateParts[2]);
        text = date;
    }

    @Override
    public int compareTo(DateValue o) {
        if (this.equals(o))
            return 0;

        if (year != o.year)
            return year > o.year ? 1 : -1;
        if (month != o.month)
            return month > o.month ? 1 : -1;
        // Reached only when year and month match. Equal numbers with different text, such as
        // "7/3/2020" and "07/03/2020", return -1 here rather than 0.
        return day > o.day ? 1 : -1;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return text.equals(((DateValue)obj).getText());
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
