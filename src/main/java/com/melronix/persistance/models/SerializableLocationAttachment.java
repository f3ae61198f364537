package com.melronix.persistance.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Represents data for location attachment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"isCurrentLocation", "name", "location"})
public class SerializableLocationAttachment {

    @JsonProperty("isCurrentLocation")
    public Boolean mIsCurrentLocation;

    @JsonProperty("name")
    public String mName;

    // Created eagerly so the flat setters below can write into it without a null check. A JSON
    // "location" object replaces this instance as a whole.
    @JsonProperty("location")
    public Location mLocation = new Location();

    /**
     * Gets the address of the attached location.
     */
    @JsonProperty("address")
    public String getAddress() {
        // The flat accessors read from and write to the nested Location object. They do not add
        // any separate storage of their own.
        return mLocation.mAddress;
    }

    /**
     * Gets the city of the attached location.
     */
    @JsonProperty("city")
    public String getCity() {
        return mLocation.mCity;
    }

    /**
     * Gets the country of the attached location.
     */
    @JsonProperty("country")
    public String getCountry() {
        return mLocation.mCountry;
    }

    /**
     * Gets the latitude of the attached location.
     */
    @JsonProperty("lat")
    public Double getLatitude() {
        return mLocation.mLatitude;
    }

    /**
     * Gets the longitude of the attached location.
     */
    @JsonProperty("longitude")
    public Double getLongitude() {
        return mLocation.mLongitude;
    }

    /**
     * Gets the name of the attachment.
     */
    @JsonProperty("name")
    public String getName() {
        return mName;
    }

    /**
     * Gets the postalcode of the attached location.
     */
    @JsonProperty("postalCode")
    public String getPostalCode() {
        return mLocation.mPostalCode;
    }

    /**
     * If this is the current location of the user.
     */
    @JsonProperty("isCurrentLocation")
    public Boolean isCurrentLocation() {
        return mIsCurrentLocation;
    }

    /**
     * Sets the address of the attached location.
     */
    @JsonProperty("address")
    public void setAddress(String address) {
        this.mLocation.mAddress = address;
    }

    /**
     * Sets the city of the attached location.
     */
    @JsonProperty("city")
    public void setCity(String city) {
        this.mLocation.mCity = city;
    }

    /**
     * Sets the country of the attached location.
     */
    @JsonProperty("country")
    public void setCountry(String country) {
        this.mLocation.mCountry = country;
    }

    @JsonProperty("isCurrentLocation")
    public void setIsCurrentLocation(Boolean isCurrentLocation) {
        this.mIsCurrentLocation = isCurrentLocation;
    }

    /**
     * Sets the latitude of the attached location.
     */
    @JsonProperty("lat")
    public void setLatitude(Double latitude) {
        this.mLocation.mLatitude = latitude;
    }

    /**
     * Sets the longitude of the attached location.
     */
    @JsonProperty("longitude")
    public void setLongitude(Double longitude) {
        this.mLocation.mLongitude = longitude;
    }

    /**
     * Sets the name of the attachment.
     */
    @JsonProperty("name")
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Sets the postalcode of the attached location.
     */
    @JsonProperty("postalCode")
    public void setPostalCode(String postalCode) {
        this.mLocation.mPostalCode = postalCode;
    }

    // The order of the copies does not matter. Each setter writes to a different field or to a
    // different field of mLocation.
    public void importData(LocationAttachmentModel attachmentModel) {

        setIsCurrentLocation(attachmentModel.isCurrentLocation());
        setName(attachmentModel.getName());
        setLatitude(attachmentModel.getLatitude());
        setLongitude(attachmentModel.getLongitude());
        setAddress(attachmentModel.getAddress());
        setCity(attachmentModel.getCity());
        setCountry(attachmentModel.getCountry());
        setPostalCode(attachmentModel.getPostalCode());

    }

    // Written as the nested "location" object. Its own keys are the ones declared on these fields.
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder({"lat", "lng", "address", "city", "country", "postalCode"})
    public static class Location {

        @JsonProperty("address")
        public String mAddress;

        @JsonProperty("city")
        public String mCity;

        @JsonProperty("country")
        public String mCountry;

        @JsonProperty("lat")
        public Double mLatitude;

        @JsonProperty("lng")
        public Double mLongitude;

        @JsonProperty("postalCode")
        public String mPostalCode;
    }
}
