/*
 * Calendar attachment with title, description, location and start and end times, each time given
 * both as a Date and as a string, plus preformatted date and time text; only the string forms and
 * text fields have setters.
 */
package com.melronix.core.entities;

import java.util.Date;

public interface IAttachmentCalendar extends IAttachment {

    Date getEndDate();

    Date getStartDate();

    String getEndDateString();

    String getStartDateString();

    void setStartDateString(String startDateString);

    void setEndDateString(String endDateString);

    String getFormattedDate();

    String getFormattedTime();

    String getDescription();

    void setDescription(String description);

    String getTitle();

    void setTitle(String title);

    String getLocation();

    void setLocation(String location);

}
