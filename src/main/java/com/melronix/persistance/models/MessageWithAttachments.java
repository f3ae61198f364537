package com.melronix.persistance.models;

import java.util.List;

/**
 * Message with its attachments and reactions.
 */
public class MessageWithAttachments extends Message {

    /**
     * Attachments and reactions belonging to this message.
     */
    public List<Attachment> attachments;

    public List<Reaction> reactions;

}
