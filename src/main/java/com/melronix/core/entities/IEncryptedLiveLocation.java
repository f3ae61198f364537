/*
 * Encrypted live location payload held as a string, with an int duration.
 */
package com.melronix.core.entities;

public interface IEncryptedLiveLocation {

    String getEncryptedLocationData();

    int getDuration();

}
