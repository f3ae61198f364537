/*
 * Maps a poll returned by the server to the IPollResponse interface, with Jackson filling the
 * fields from snake_case keys through the annotated setters. Keys with no matching property go to
 * additionalProperties through the any-setter and are written back out by the any-getter. The
 * creation time is kept as its raw string and is parsed into a Date only when getCreatedAt is
 * called, so a malformed timestamp shows up as a logged error and a null date rather than as a
 * failed deserialization.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IPollChoice;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"type", "id", "created_at", "question", "duration", "choices", "my_choice"})
public class PollResponse implements IPollResponse {

    @JsonProperty("id")
    private String id;

    @JsonProperty("created_at")
    private String created_at;

    @JsonProperty("question")
    private String question;

    @JsonProperty("duration")
    private int duration;

    // Not named in the property order, so on serialization it comes after the listed keys.
    @JsonProperty("has_ended")
    private boolean has_ended;

    // Declared with the concrete PollChoice type so Jackson knows which class to build for each
    // element; getChoices exposes the same objects as IPollChoice.
    @JsonProperty("choices")
    private List<PollChoice> choices = new ArrayList<>();

    // A missing "my_choice" or "duration" key leaves the int at 0, since primitives cannot be
    // null, so NON_NULL never drops these two keys when writing.
    @JsonProperty("my_choice")
    private int my_choice;

    @JsonProperty("type")
    private String type;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    private static final String TAG = "PollResponse";

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() { return this.additionalProperties; }

    // Returns a fresh ArrayList, so adding or removing entries on the result leaves this object's
    // list unchanged, though the PollChoice elements themselves are shared.
    @Override@JsonProperty("choices") public List<IPollChoice> getChoices() { return new ArrayList<>(choices); }

    // Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
    // threads. The trailing Z is matched as a literal, so the formatter is set to UTC.
    // Text that does not match the pattern, such as a value without milliseconds, is logged and
    // yields null.
    @Override public Date getCreatedAt() {
        Date pollDate = null;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            pollDate = simpleDateFormat.parse(created_at);
        } catch (ParseException e) {
            Logger.error(TAG, "Date parse error %s", String.valueOf(e.getMessage()));
        }

        return pollDate;
    }

    // This is the getter Jackson uses for "created_at", so a response written back out keeps the
    // original text exactly; getCreatedAt is only the parsed view.
    @JsonProperty("created_at") public String getCreatedAtString() { return created_at; }

    @Override@JsonProperty("duration") public int getDuration() { return duration; }

    @Override@JsonProperty("has_ended") public boolean getHasEnded() { return has_ended; }

    @Override@JsonProperty("id") public String getId() { return id; }

    @Override@JsonProperty("my_choice") public int getMyChoice() { return my_choice; }

    @Override@JsonProperty("question") public String getQuestion() { return question; }

    @JsonProperty("type") public String getType() { return type; }

    @JsonAnySetter public void setAdditionalProperty(String name, Object value) { this.additionalProperties.put(name, value); }

    // Replaces the list reference outright rather than copying into the default empty list.
    @JsonProperty("choices") public void setChoices(List<PollChoice> choices) { this.choices = choices; }

    @JsonProperty("created_at") public void setCreatedAt(final String createdAt) { created_at = createdAt; }

    @JsonProperty("duration") public void setDuration(final int duration) { this.duration = duration; }

    @JsonProperty("has_ended") public void setHasEnded(final boolean hasEnded) { has_ended = hasEnded; }

    @JsonProperty("id") public void setId(final String id) { this.id = id; }

    @JsonProperty("my_choice") public void setMyChoice(final int myChoice) { my_choice = myChoice; }

    @JsonProperty("question") public void setQuestion(final String question) { this.question = question; }

    @JsonProperty("type") public void setType(final String type) { this.type = type; }
}
