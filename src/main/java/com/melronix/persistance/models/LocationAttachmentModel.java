/*
 * Holds a location attachment's fields and converts them to and from JSON through the ObjectMapper
 * passed to the base model. parse reads a JSON string into a SerializableLocationAttachment and
 * copies each value in through the setters. serialize fills a fresh SerializableLocationAttachment
 * from this object and writes it out. Both methods log on failure instead of throwing.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

import java.io.IOException;

public class LocationAttachmentModel extends BaseAttachmentModel implements IAttachmentLocation {

    private static final String TAG = "LocationAttachmentModel";

    /**
     * All fields are boxed and start null, so any value that parse does not set reads back as
     * null.
     */
    private String mName, mAddress, mCity, mPostalCode, mCountry;
    private Double mLatitude, mLongitude;
    private Boolean mIsCurrentLocation;

    public LocationAttachmentModel(Attachment attachment, MelronixDatabase database,
                                   ObjectMapper objectMapper) {
        super(attachment, database, objectMapper);
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getCity() {
        return mCity;
    }

    @Override
    public String getCountry() {
        return mCountry;
    }

    @Override
    public Double getLatitude() {
        return mLatitude;
    }

    @Override
    public Double getLongitude() {
        return mLongitude;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getPostalCode() {
        return mPostalCode;
    }

    @Override
    public Boolean isCurrentLocation() {
        return mIsCurrentLocation;
    }

    @Override
    public void parse(String json) {
        // A null input returns at once and leaves the current fields untouched.
        if (json == null) {
            return;
        }
        try {
            // readValue is the only step here that can throw; on failure no setter runs, and the
            // fields keep their earlier values.
            SerializableLocationAttachment serializableLocationAttachment =
                    mObjectMapper.readerFor(SerializableLocationAttachment.class).readValue(json);

            setIsCurrentLocation(serializableLocationAttachment.isCurrentLocation());
            setName(serializableLocationAttachment.getName());
            setLatitude(serializableLocationAttachment.getLatitude());
            setLongitude(serializableLocationAttachment.getLongitude());
            setAddress(serializableLocationAttachment.getAddress());
            setCity(serializableLocationAttachment.getCity());
            setCountry(serializableLocationAttachment.getCountry());
            setPostalCode(serializableLocationAttachment.getPostalCode());
        } catch (IOException e) {
            Logger.error(TAG, "Could not serialize location attachment");
        }
    }

    @Override
    public String serialize() {
        try {
            SerializableLocationAttachment serializableLocationAttachment = new SerializableLocationAttachment();
            // importData reads this object's values into the holder before it is written.
            serializableLocationAttachment.importData(this);

            return mObjectMapper.writerFor(SerializableLocationAttachment.class)
                    .writeValueAsString(serializableLocationAttachment);
        } catch (JsonProcessingException e) {
            Logger.error(TAG, "Could not serialize location attachment");
            // Callers get null when writing fails, not an empty string.
            return null;
        }
    }

    @Override
    public void setAddress(String address) {
        mAddress = address;
    }

    @Override
    public void setCity(String city) {
        mCity = city;
    }

    @Override
    public void setCountry(String country) {
        mCountry = country;
    }

    @Override
    public void setIsCurrentLocation(Boolean isCurrentLocation) {
        mIsCurrentLocation = isCurrentLocation;
    }

    @Override
    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    @Override
    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    @Override
    public void setName(String name) {
        mName = name;
    }

    @Override
    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    @Override
    public String toEmoji() {
        // Returns a fixed emoji followed by one space.
        return "\uD83D\uDCCD ";
    }

    @Override
    public String toPrettyString() {
        StringBuilder prettyBuilder = new StringBuilder();
        // Name and address are always appended, and StringBuilder writes a null one as the text
        // null. The city is added on a third line only when it is set and non-empty: name A,
        // address B and city C give A, newline, B, newline, C, while an empty city gives only A,
        // newline, B.
        prettyBuilder.append(getName()).append("\n").append(getAddress());
        if (getCity() != null && !getCity().isEmpty()) {
            prettyBuilder.append("\n").append(getCity());
        }
        return prettyBuilder.toString();
    }
}
