/*
 * Static location attachment with a name, address parts and coordinates; latitude, longitude and
 * the current-location flag are boxed, so they may be null, unlike the primitive doubles of the
 * live location contract.
 */
package com.melronix.core.entities;

public interface IAttachmentLocation extends IAttachment {

    String getName();

    void setName(String name);

    String getAddress();

    void setAddress(String address);

    String getPostalCode();

    void setPostalCode(String postalCode);

    String getCity();

    void setCity(String city);

    String getCountry();

    void setCountry(String country);

    Double getLatitude();

    void setLatitude(Double latitude);

    Double getLongitude();

    void setLongitude(Double longitude);

    String toPrettyString();

    Boolean isCurrentLocation();

    void setIsCurrentLocation(Boolean isCurrentLocation);

}
