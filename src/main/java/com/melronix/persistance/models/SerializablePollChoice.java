/*
 * Holds one poll choice, with its id, text and vote count, both as an IPollChoice and as JSON
 * under the keys id, text and count. Instances are built by Jackson, from explicit values, or by
 * copying another IPollChoice.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IPollChoice;

/**
 * Serializable poll choice
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "text", "count"})

public class SerializablePollChoice implements IPollChoice {
    @JsonProperty("id")
    public int mId;

    @JsonProperty("text")
    public String mText;

    @JsonProperty("count")
    public int mCount;

    // Jackson uses this no-argument constructor when reading JSON, since the others carry no
    // creator annotations, and then fills the fields through the setters.
    @SuppressWarnings("unused")
    public SerializablePollChoice() {
    }

    public SerializablePollChoice(int id, String text, int count) {
        this.mId = id;
        this.mText = text;
        this.mCount = count;
    }

    // Copies the three values into this object's own fields, so later setter calls here leave
    // pollChoice unchanged. A null pollChoice throws NullPointerException.
    public SerializablePollChoice(IPollChoice pollChoice) {
        this.mId = pollChoice.getId();
        this.mText = pollChoice.getText();
        this.mCount = pollChoice.getCount();
    }

    @Override
    @JsonProperty("count")
    public int getCount() {
        return mCount;
    }

    @Override
    @JsonProperty("id")
    public int getId() {
        return mId;
    }

    @Override
    @JsonProperty("text")
    public String getText() {
        return mText;
    }

    @JsonProperty("count")
    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    @JsonProperty("id")
    public void setId(int mId) {
        this.mId = mId;
    }

    @JsonProperty("text")
    public void setText(String mText) {
        this.mText = mText;
    }
}
