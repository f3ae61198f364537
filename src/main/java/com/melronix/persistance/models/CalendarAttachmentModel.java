/*
 * Holds a calendar event's title, description, location and start and end times, reading and
 * writing them as JSON through SerializableCalendarAttachment and the shared mapper. Start and end
 * stay as raw strings; every date getter re-parses them with a UTC pattern and formats the result,
 * giving null when the string is missing or unparsable. Parsing runs from the base constructor,
 * before the date format exists.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.melronix.core.entities.IAttachmentCalendar;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.BuilderUtils;

public class CalendarAttachmentModel extends BaseAttachmentModel implements IAttachmentCalendar {

    private static final String TAG = CalendarAttachmentModel.class.getSimpleName();
    /**
     * Reads the yyyy-MM-dd'T'HH:mm:ss form of mStartDate and mEndDate as UTC; it is created after
     * parse has run, so parse must not use it.
     */
    private final SimpleDateFormat mDateFormat;
    private String mTitle;
    private String mDescription;
    private String mLocation;
    /**
     * Stored as given and never checked at set time; a bad value only shows up later as a null
     * Date.
     */
    private String mStartDate;
    private String mEndDate;

    public CalendarAttachmentModel(Attachment attachment, MelronixDatabase database,
                                   ObjectMapper objectMapper) {
        super(attachment, database, objectMapper);
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Missing and malformed strings both end as null, with only the malformed case logged, so
     * callers cannot tell them apart.
     */
    private Date parseDate(String dateStr) {
        if (dateStr == null) {
            return null;
        }

        try {
            return mDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Logger.error(TAG, "date parse exception %s", String.valueOf(e.getMessage()));
        }

        return null;
    }

    /**
     * Converts the given string to title case.
     *
     * @param text String to be converted to title case
     * @return Title case version of the input string
     */
    private static String toTitleCase(final String text) {
        // Text must be non-empty, since charAt(0) is read; for example TUE becomes tue and then
        // Tue.
        String lower = text.toLowerCase();

        return BuilderUtils.newBuilderWith(("" + lower.charAt(0))
                .toUpperCase())
                .append(lower.substring(1))
                .toString();
    }

    /**
     * Get the day part of the date in the format 'dd'. For example, when the date is the 13th
     * of a month, then it will return 13
     *
     * @return Day part of start date in the format 'dd'
     */
    public String getDayInMonth() {
        Date date = getStartDate();
        if (date == null) {
            return null;
        }
        // UTC here matches the parse zone, so the day printed is the one written in the stored
        // string; the 9th gives 09.
        SimpleDateFormat parser = new SimpleDateFormat("dd", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.format(date);
    }

    /**
     * Get the day of the week of the date in the format 'E', converted to title case. For
     * example, when the date belongs to Tuesday, then it will return Tue.
     *
     * @return Day of the week of start date in the format 'E', in title case
     */
    public String getDayInWeek() {
        Date date = getStartDate();
        if (date == null) {
            return null;
        }
        // The day name follows the device's default locale and is then title-cased, so the text
        // varies by language.
        SimpleDateFormat parser = new SimpleDateFormat("E", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return toTitleCase(parser.format(date));
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    @Override
    public Date getEndDate() {
        return parseDate(mEndDate);
    }

    @Override
    public String getEndDateString() {
        return mEndDate;
    }

    @Override
    public String getFormattedDate() {
        Date startDate = getStartDate();
        if (startDate == null) {
            return null;
        }
        // Prints the start as day, month and four-digit year joined by dashes, in UTC like the
        // parsed value.
        SimpleDateFormat parser = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.format(startDate);
    }

    @Override
    public String getFormattedTime() {
        Date date = getStartDate();
        if (date == null) {
            return null;
        }
        // Twelve-hour clock with a marker: a stored 14:05:00 prints as 02:05 PM under an English
        // default locale.
        SimpleDateFormat parser = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        return parser.format(date);
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    @Override
    public Date getStartDate() {
        // Parsed anew on each call, so a later setStartDateString is seen at once.
        return parseDate(mStartDate);
    }

    @Override
    public String getStartDateString() {
        return mStartDate;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void parse(String content) {
        // Null content leaves all fields as they were, which during construction means null.
        if(content == null){
            return;
        }
        try {
            ObjectReader reader = mObjectMapper.readerFor(SerializableCalendarAttachment.class);
            // Reading fails before any setter runs, so on a parse error no field changes.
            SerializableCalendarAttachment calendarAttachment = reader.readValue(content);
            setTitle(calendarAttachment.getTitle());
            setDescription(calendarAttachment.getDescription());
            setLocation(calendarAttachment.getLocation());
            setStartDateString(calendarAttachment.getStartDateString());
            setEndDateString(calendarAttachment.getEndDateString());
        } catch (IOException e) {
            Logger.error(TAG, "Could not parse calendar attachment");
        }
    }

    @Override
    public String serialize() {
        try {
            final SerializableCalendarAttachment calendarAttachment = new SerializableCalendarAttachment();
            calendarAttachment.importData(this);
            return mObjectMapper.writerFor(SerializableCalendarAttachment.class)
                    .writeValueAsString(calendarAttachment);
        } catch (JsonProcessingException e) {
            Logger.error(TAG, "Could not serialize calendar attachment");
        }
        // A null result here is what store saves as the row's content.
        return null;
    }

    @Override
    public void setDescription(String description) {
        mDescription = description;
    }

    @Override
    public void setEndDateString(String endDate) {
        mEndDate = endDate;
    }

    @Override
    public void setLocation(String location) {
        mLocation = location;
    }

    @Override
    public void setStartDateString(String startDate) {
        mStartDate = startDate;
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toEmoji() {
        return "📆 ";
    }
}
