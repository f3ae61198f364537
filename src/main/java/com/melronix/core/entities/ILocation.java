/*
 * Boxed latitude and longitude, with serialize turning them into a string.
 */
package com.melronix.core.entities;

public interface ILocation {

    Double getLat();

    void setLat(Double lat);

    Double getLng();

    void setLng(Double lng);

    String serialize();

}
