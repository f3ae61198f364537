package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IPollChoice;

/**
 * Read-only poll choice. Count and id are primitives, so a missing key deserialises as 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "text", "count"})
public class PollChoice implements IPollChoice {
    @JsonProperty("count")
    private int count;

    @JsonProperty("id")
    private int id;

    @JsonProperty("text")
    private String text;

    /**
     * Returns the count information.
     *
     * @return int
     */
    @Override
    public int getCount() {
        return this.count;
    }

    /**
     * Returns the choice id information.
     *
     * @return int
     */
    @Override
    public int getId() {
        return this.id;
    }

    /**
     * Returns the text information.
     *
     * @return String
     */
    @Override
    public String getText() {
        return this.text;
    }
}
