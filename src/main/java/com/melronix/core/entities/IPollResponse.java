/*
 * Read-only view of a poll: id, question, choices with counts, creation date, duration, ended flag
 * and own choice.
 */
package com.melronix.core.entities;

import java.util.Date;
import java.util.List;

public interface IPollResponse {

    int getDuration();
    int getMyChoice();
    String getId();
    List<IPollChoice> getChoices();
    Date getCreatedAt();
    boolean getHasEnded();
    String getQuestion();
}
