/*
 * Represents a poll attachment whose values move to and from a JSON string through Jackson. parse
 * reads the string into a SerializablePollAttachment and copies each value in through the setters,
 * while serialize fills a new SerializablePollAttachment from this model and writes that back out.
 * Choices are kept as SerializablePollChoice copies, so the list can be written out as it is.
 * store first looks through the owning message's interactive rows for one that holds the same poll
 * id and takes over that row's id, then hands over to the base store.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IPollChoice;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Representation of a poll attachment.
 *
 */
public class PollAttachmentModel extends  BaseAttachmentModel implements IAttachmentPoll {
    private static final String TAG = "PollAttachmentModel";
    private final int mVersion = 1;
    private String mPollId;
    private String mQuestion;
    private int mDuration;
    /**
     * Only setChoices fills this list, and it wraps each incoming choice. The list object itself
     * is never replaced.
     */
    private final List<SerializablePollChoice> mChoices = new ArrayList<>();
    private Date mCreatedAt;
    private boolean mHasEnded;
    /**
     * This is boxed, so null can be held and passed through parse and serialize unchanged.
     */
    private Integer mMyChoice;

    public PollAttachmentModel(final Attachment attachment, final MelronixDatabase database,
            final ObjectMapper objectMapper) {
        super(attachment, database, objectMapper);
    }

    @Override
    public List<IPollChoice> getChoices() {
        // Returns a fresh list, so callers that add or remove items never change mChoices. The
        // choice objects inside are still shared.
        final List<IPollChoice> temp = new ArrayList<>();

        temp.addAll(mChoices);

        return temp;
    }

    @Override
    public Date getCreatedAt() {
        return mCreatedAt;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    @Override
    public Integer getMyChoice() {
        return mMyChoice;
    }

    @Override
    public String getPollId() {
        return mPollId;
    }

    @Override
    public String getQuestion() {
        return mQuestion;
    }

    @Override
    public boolean hasEnded() {
        return mHasEnded;
    }

    @Override
    public void parse(String data) {
        // A null string leaves every field as it was.
        if (data == null) {
            return;
        }

        try {
            final SerializablePollAttachment unserializedData = mObjectMapper
                    .readerFor(SerializablePollAttachment.class)
                    .readValue(data);

            setPollId(unserializedData.getPollId());
            setQuestion(unserializedData.getQuestion());
            setDuration(unserializedData.getDuration());
            // The parsed choices are copied into a list typed for the setter, which then wraps
            // each one again.
            setChoices(new ArrayList<IPollChoice>(unserializedData.getChoices()));
            setCreatedAt(unserializedData.getCreatedAt());
            setHasEnded(unserializedData.hasEnded());
            setMyChoice(unserializedData.getMyChoice());
        } catch (IOException e) {
            // Only readValue can throw here, and it runs before any setter. A failed parse
            // therefore leaves the model unchanged and only logs the error.
            Logger.error(TAG, "Could not parse poll attachment");
        }
    }

    @Override
    public String serialize() {
        try {
            final SerializablePollAttachment unserializedData = new SerializablePollAttachment();

            // The holder is filled from this model before it is written.
            unserializedData.importData(this);

            return mObjectMapper.writerFor(SerializablePollAttachment.class)
                    .writeValueAsString(unserializedData);
        } catch (JsonProcessingException e) {
            Logger.error(TAG, "Could not serialize poll attachment");

            // When writing fails, callers get null rather than an exception.
            return null;
        }
    }

    @Override
    public void setChoices(List<IPollChoice> choices) {
        // A null list is ignored and keeps the current choices. An empty list clears them.
        if (choices != null) {
            mChoices.clear();

            for (final IPollChoice choice : choices) {
                mChoices.add(new SerializablePollChoice(choice));
            }
        }
    }

    @Override
    public void setCreatedAt(Date date) {
        mCreatedAt = date;
    }

    @Override
    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void setHasEnded(boolean hasEnded) {
        mHasEnded = hasEnded;
    }

    @Override
    public void setMyChoice(Integer myChoice) {
        mMyChoice = myChoice;
    }

    @Override
    public void setPollId(String pollId) {
        mPollId = pollId;
    }

    @Override
    public void setQuestion(String question) {
        mQuestion = question;
    }

    @Override
    public void store() {
        // A fetched poll takes the place of its message's row for this poll, which the message may
        // have written again under another id since this model was read: one row stands per poll.
        final MessageWithAttachments message = mDatabase.messagesDao().getMessageById(mAttachment.messageId);
        if (message != null && message.attachments != null) {
            for (final Attachment row : message.attachments) {
                // Each interactive row's stored data is parsed into a poll only to compare poll
                // ids. Nothing changes when mPollId is null or no row matches. When several rows
                // match, the id of the last one is kept.
                if (row.attachmentType == AttachmentType.INTERACTIVE && mPollId != null
                        && mPollId.equals(mDatabase.getChatsRepository().createNewPollAttachment(row.attachmentDataOrUrl).getPollId())) {
                    mAttachment.id = row.id;
                }
            }
        }
        // The base store sees mAttachment.id as possibly replaced by the matched row's id.
        super.store();
    }

    @Override
    public String toEmoji() {
        return "\uD83D\uDCCA ";
    }
}
