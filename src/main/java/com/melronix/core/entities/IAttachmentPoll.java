package com.melronix.core.entities;

import java.util.Date;
import java.util.List;

/**
 * Poll attachment with a question, a list of choices, a duration, an end flag and a creation date;
 * getMyChoice returns a boxed Integer, so it may be null, unlike the primitive duration.
 */
public interface IAttachmentPoll extends IAttachment {

    String getQuestion();

    void setQuestion(String question);

    List<IPollChoice> getChoices();

    void setChoices(List<IPollChoice> choices);

    int getDuration();

    void setDuration(int duration);

    Integer getMyChoice();

    void setMyChoice(Integer choice);

    String getPollId();

    void setPollId(String pollId);

    boolean hasEnded();

    void setHasEnded(boolean hasEnded);

    Date getCreatedAt();

    void setCreatedAt(Date createdAt);
}
