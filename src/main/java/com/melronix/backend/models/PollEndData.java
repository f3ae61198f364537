/*
 * Reuses the vote message shape to end a poll: id set, type "poll_end", and response left null so
 * it is omitted.
 */
package com.melronix.backend.models;

public class PollEndData extends PollVoteData {

    public static PollEndData create(String id)
    {
        PollEndData data = new PollEndData();
        data.id = id;
        data.type = "poll_end";

        return  data;
    }
}
