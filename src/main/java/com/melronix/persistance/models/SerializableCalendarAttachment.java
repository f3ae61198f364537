/*
 * Holds calendar attachment data as five JSON string properties that Jackson reads and writes in
 * the fixed order title, description, location, startDate, endDate. importData fills the object
 * from a CalendarAttachmentModel, after which it can be serialized. Null fields are left out of
 * the output, and unknown keys are ignored when reading.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Representation of the JSON data for calendar attachments
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "title",
        "description",
        "location",
        "startDate",
        "endDate"
})
public class SerializableCalendarAttachment {

    @JsonProperty("title")
    private String mTitle;

    @JsonProperty("description")
    private String mDescription;

    @JsonProperty("location")
    private String mLocation;

    // Dates stay as raw strings. Nothing here parses or checks their format, so whatever text the
    // model returns is written out unchanged.
    @JsonProperty("startDate")
    private String mStartDate;

    @JsonProperty("endDate")
    private String mEndDate;

    @JsonProperty("title")
    public String getTitle() {
        return mTitle;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return mDescription;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JsonProperty("location")
    public String getLocation() {
        return mLocation;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.mLocation = location;
    }

    @JsonProperty("startDate")
    public String getStartDateString() {
        return mStartDate;
    }

    @JsonProperty("startDate")
    public void setStartDateString(String startDate) {
        this.mStartDate = startDate;
    }

    @JsonProperty("endDate")
    public String getEndDateString() {
        return mEndDate;
    }

    @JsonProperty("endDate")
    public void setEndDateString(String endDate) {
        this.mEndDate = endDate;
    }


    // Copies all five values through the setters and overwrites any earlier values, including with
    // null. A null field then disappears from the JSON, and a null model throws
    // NullPointerException.
    public void importData(CalendarAttachmentModel attachmentModel) {

        setTitle(attachmentModel.getTitle());
        setDescription(attachmentModel.getDescription());
        setLocation(attachmentModel.getLocation());
        setStartDateString(attachmentModel.getStartDateString());
        setEndDateString(attachmentModel.getEndDateString());

    }
}
