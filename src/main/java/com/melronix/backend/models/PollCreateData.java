package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"question", "duration", "choices"})
public class PollCreateData {

    // Primitive field, so the value defaults to 0 when it is not given.
    @JsonProperty("duration")
    private int duration;

    @JsonProperty("question")
    private String question;

    /**
     * Stores properties that have no field of their own.
     */
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Starts as an empty list. create can replace it with null, and in that case the NON_NULL rule
    // leaves "choices" out of the output.
    @JsonProperty("choices")
    private List<String> choices = new ArrayList<>();

    /**
     * Create a new instance.
     * @param question as {@link String}
     * @param duration the poll duration
     * @param choices the poll choices
     * @return POJO a {@link PollCreateData}
     */
    public static PollCreateData create(String question, int duration, List<String> choices) {
        PollCreateData pollCreateData = new PollCreateData();
        pollCreateData.setQuestion(question);
        pollCreateData.setDuration(duration);
        pollCreateData.setContacts(choices);
        return pollCreateData;
    }

    /**
     * Sets the poll choices.
     * @param choices set of choices
     */
    @JsonProperty("choices")
    private void setContacts(List<String> choices) {
        this.choices = choices;
    }

    /**
     * Sets the poll duration.
     * @param duration of the poll
     */
    @JsonProperty("duration")
    private void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Sets the question.
     * @param question to be shown
     */
    @JsonProperty("question")
    private void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Returns the additional properties.
     * @return Map<String, Object>
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returns the poll choices.
     * @return List<String>
     */
    @JsonProperty("choices")
    public List<String> getContacts() {
        return this.choices;
    }

    /**
     * Returns current set duration.
     * @return int
     */
    @JsonProperty("duration")
    public int getDuration() {
        return this.duration;
    }

    /**
     * Returns current question.
     * @return String
     */
    @JsonProperty("question")
    public String getQuestion() {
        return this.question;
    }

    /**
     * Sets the additional property.
     * @param name to be set
     * @param value to be set
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
