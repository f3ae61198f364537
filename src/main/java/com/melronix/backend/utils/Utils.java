/*
 * Static helpers for dates and string joining. The string date parser returns null on blank or
 * unparseable input rather than throwing.
 */
package com.melronix.backend.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {
    /**
     * Returns the current time as a Date by passing System.currentTimeMillis through its decimal
     * string and back.
     */
    public static Date convertStringToDate() {

        Date date = null;
        String dateInput = String.valueOf(System.currentTimeMillis());
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z",
                Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            date = new Date(Long.parseLong(dateInput));
        } catch (Exception ex) {

        }

        return date;
    }

    public static Date convertStringToDate(String dateTime) {
        // A null argument throws NullPointerException here rather than returning null.
        if (dateTime.isBlank()) {
            return null;
        }

        Date date = null;
        // Locale.UK fixes English day and month names whatever the default locale is. The Z
        // pattern requires a trailing numeric offset such as +0000.
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            date = format.parse(dateTime);
        } catch (ParseException ex) {

        }

        return date;
    }

    /**
     * The delimiter goes only between elements, so an empty list gives "" and a single element
     * gets no delimiter. A null element is appended as "null".
     */
    public static String joinStrings(String delimiter, List<String> data) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            builder.append(data.get(i));
            if (i < data.size() - 1) {
                builder.append(delimiter);
            }
        }
        return builder.toString();
    }
}
