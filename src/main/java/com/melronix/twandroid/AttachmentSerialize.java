/*
 * Converts attachments to and from a JSON string that carries the attachment type name and the
 * attachment's own serialized form. attachmentToString wraps the type enum's name and serialize()
 * output in an AttachmentBundle and writes it with the singleton's shared Jackson mapper.
 * attachmentFromString reads that bundle back, picks the local-store factory for the type and
 * hands it the inner string. A round trip works only when the written type name matches a constant
 * of IAttachment.AttachmentType. Either direction returns null when Jackson fails.
 */
package com.melronix.twandroid;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.melronix.core.IChatsLocalStore;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class AttachmentSerialize {
    /**
     * Store that builds the concrete attachment objects; every decoded attachment is created
     * through it.
     */
    private final IChatsLocalStore chatLocalStore;

    public AttachmentSerialize(IChatsLocalStore chatLocalStore) {
        this.chatLocalStore = chatLocalStore;
    }

    /*
     * Factory method to create a new IAttachment Object from a string.
     */
    public IAttachment attachmentFromString(String serializedAttachment) {
        com.fasterxml.jackson.databind.ObjectMapper mapper =
                Melronix.getInstance().getObjectMapper();
        AttachmentBundle attachmentBundle;
        try {
            ObjectReader reader = mapper.readerFor(AttachmentBundle.class);
            // Example: {"attachmentType":"PHOTO","stringRepresentation":"..."} yields a bundle
            // with both fields set; malformed JSON throws IOException, which becomes a null
            // result.
            attachmentBundle = reader.readValue(serializedAttachment);
        } catch (IOException e) {
            return null;
        }

        // valueOf throws IllegalArgumentException for an unknown type name and
        // NullPointerException when the JSON had no attachmentType; neither is caught here.
        IAttachment.AttachmentType type =
                IAttachment.AttachmentType.valueOf(
                        AttachmentBundle.attachmentTypeOf(attachmentBundle));

        // Photo, video, sound and file attachments are created with status CREATED; the poll,
        // calendar and location factories take only the string.
        switch (type) {
            case PHOTO:
                return chatLocalStore.createNewPhotoAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle),
                        IAttachmentAsset.AttachmentStatus.CREATED);
            case VIDEO:
                return chatLocalStore.createNewVideoAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle),
                        IAttachmentAsset.AttachmentStatus.CREATED);
            case SOUND:
                return chatLocalStore.createNewSoundAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle),
                        IAttachmentAsset.AttachmentStatus.CREATED);
            case FILE:
                return chatLocalStore.createNewFileAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle),
                        IAttachmentAsset.AttachmentStatus.CREATED);
            // INTERACTIVE attachments are rebuilt as polls.
            case INTERACTIVE:
                return chatLocalStore.createNewPollAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle));
            case CALENDAR:
                return chatLocalStore.createNewCalendarAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle));
            case LOCATION:
                return chatLocalStore.createNewLocationAttachment(
                        AttachmentBundle.stringRepresentationOf(attachmentBundle));
        }
        // Reached for any enum constant without a case above.
        return null;
    }

    public String attachmentToString(IAttachment attachment) {
        // serialize() becomes stringRepresentation; because of NON_NULL, a null there is left out
        // of the JSON instead of being written as null.
        AttachmentBundle attachmentBundle =
                new AttachmentBundle(
                        attachment.getAttachmentType().name(), attachment.serialize());
        ObjectMapper mapper = Melronix.getInstance().getObjectMapper();
        String serializedAttachment;
        try {
            serializedAttachment =
                    mapper.writer().writeValueAsString(attachmentBundle);
        } catch (JsonProcessingException e) {
            return null;
        }
        return serializedAttachment;
    }

    /**
     * Jackson DTO for the wire format: fields are written in the fixed order attachmentType, then
     * stringRepresentation, and null fields are omitted.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({
            "attachmentType",
            "stringRepresentation"
    })
    public static class AttachmentBundle {
        @JsonProperty("attachmentType")
        private String attachmentType;

        @JsonProperty("stringRepresentation")
        private String stringRepresentation;

        // Collects JSON keys other than the two named ones while reading and writes them back
        // through the any-getter, so unknown keys survive a read and write of the bundle.
        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<>();

        // No-arg constructor that Jackson needs to instantiate the bundle before calling the
        // setters.
        public AttachmentBundle() {
        }

        public AttachmentBundle(String attachmentType, String stringRepresentation) {
            this.attachmentType = attachmentType;
            this.stringRepresentation = stringRepresentation;
        }

        // Static accessors read the fields directly and throw NullPointerException on a null
        // bundle.
        public static String attachmentTypeOf(AttachmentBundle o) {
            return o.attachmentType;
        }

        public static String stringRepresentationOf(AttachmentBundle o) {
            return o.stringRepresentation;
        }

        @JsonProperty("attachmentType")
        public String getAttachmentType() {
            return attachmentType;
        }

        @JsonProperty("attachmentType")
        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }

        @JsonProperty("stringRepresentation")
        public String getStringRepresentation() {
            return stringRepresentation;
        }

        @JsonProperty("stringRepresentation")
        public void setStringRepresentation(String stringRepresentation) {
            this.stringRepresentation = stringRepresentation;
        }

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }
    }
}
