/*
 * Mirrors a poll attachment as JSON. importData copies a PollAttachmentModel into these fields and
 * turns each choice into its own SerializablePollChoice. Null reference fields are dropped on
 * write, while the int and boolean fields always appear.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IPollChoice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable poll attachment
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"v", "id", "type", "created_at", "question", "duration", "choices", "has_ended", "my_choice"})
public class SerializablePollAttachment {
    // Starts at 1 and is written as "v" on every output, since a primitive int is never null.
    @JsonProperty("v")
    public int mVersion = 1;

    @JsonProperty("id")
    public String mPollId;

    @JsonProperty("type")
    public String mType = "poll";

    @JsonProperty("question")
    private String mQuestion;

    // As a primitive it is written even when never set; an object that skipped importData emits
    // "duration": 0 and "has_ended": false.
    @JsonProperty("duration")
    private int mDuration;

    // Starts as an empty list, so getChoices returns null only after setChoices(null). importData
    // replaces the list rather than adding to it.
    @JsonProperty("choices")
    private List<SerializablePollChoice> mChoices = new ArrayList<>();

    @JsonProperty("has_ended")
    private boolean mHasEnded;

    @JsonProperty("created_at")
    public Date mCreatedAt;

    // Boxed, so that an absent choice stays null and is left out of the JSON.
    @JsonProperty("my_choice")
    private Integer mMyChoice;


    @JsonProperty("id")
    public void setPollId(String mPollId) {
        this.mPollId = mPollId;
    }

    @JsonProperty("choices")
    public List<SerializablePollChoice> getChoices() {
        return mChoices;
    }

    @JsonProperty("created_at")
    public Date getCreatedAt() {
        return mCreatedAt;
    }

    @JsonProperty("duration")
    public int getDuration() {
        return mDuration;
    }

    @JsonProperty("my_choice")
    public Integer getMyChoice() {
        return mMyChoice;
    }

    @JsonProperty("id")
    public String getPollId() {
        return mPollId;
    }

    @JsonProperty("question")
    public String getQuestion() {
        return mQuestion;
    }

    @JsonProperty("v")
    public int getVersion() {
        return mVersion;
    }

    @JsonProperty("has_ended")
    public boolean hasEnded() {
        return mHasEnded;
    }

    // A null choice list from the model throws NullPointerException in the loop. Each entry is
    // copied, so two choices with counts 3 and 5 become two new objects with the same ids, texts
    // and counts.
    public void importData(PollAttachmentModel attachment) {
        setPollId(attachment.getPollId());
        setQuestion(attachment.getQuestion());
        setDuration(attachment.getDuration());
        List<IPollChoice> choices = attachment.getChoices();
        ArrayList<SerializablePollChoice> list = new ArrayList<>();
        for (IPollChoice choice: choices) {
            list.add(new SerializablePollChoice(choice));
        }

        setChoices(list);
        setCreatedAt(attachment.getCreatedAt());
        setHasEnded(attachment.hasEnded());
        setMyChoice(attachment.getMyChoice());
    }

    @JsonProperty("choices")
    public void setChoices(List<SerializablePollChoice> mChoices) {
        this.mChoices = mChoices;
    }

    @JsonProperty("created_at")
    public void setCreatedAt(Date mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    @JsonProperty("duration")
    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    @JsonProperty("has_ended")
    public void setHasEnded(boolean mHasEnded) {
        this.mHasEnded = mHasEnded;
    }

    @JsonProperty("my_choice")
    public void setMyChoice(Integer mMyChoice) {
        this.mMyChoice = mMyChoice;
    }

    @JsonProperty("v")
    public void setPollId(int mVersion) {
        this.mVersion = mVersion;
    }

    @JsonProperty("question")
    public void setQuestion(String mQuestion) {
        this.mQuestion = mQuestion;
    }
}
