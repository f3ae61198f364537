/*
 * Collects a message's attachment references. Gallery pictures, files and interactive items are
 * lists that grow one entry at a time, while video, sound, location, live location, calendar, link
 * preview and map overlay are single strings. Every field starts null and stays null until it is
 * set or added to, so any getter can return null.
 */
package com.melronix.core.backend;

import java.util.ArrayList;
import java.util.List;

public class AttachmentData {

    private static final String ASSET_ID_PREFIX = "asset:///";

    private List<String> mGallery = null;
    private List<String> mFiles = null;
    private List<String> mInteractive = null;
    private String mVideo = null;
    private String mSound = null;
    private String mEncryptedLocation = null;
    private String mLiveLocation = null;
    private String mEncryptedCalendar = null;
    private String mLinkPreview = null;
    private String mMapOverlay = null;

    /**
     * A null url throws NullPointerException, because replace is called on it.
     */
    public static String assetIdFromUrl(String url) {
        return url.replace(ASSET_ID_PREFIX, "");
    }

    public void addFile(String file) {
        // The list is created on the first add, so getFiles returns null rather than an empty list
        // until then; addGalleryPicture and addInteractive follow the same rule.
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }
        mFiles.add(file);
    }

    public void addGalleryPicture(String picture) {
        if (mGallery == null) {
            mGallery = new ArrayList<>();
        }
        mGallery.add(picture);
    }

    public void addInteractive(String interactive) {
        if (mInteractive == null) {
            mInteractive = new ArrayList<>();
        }
        mInteractive.add(interactive);
    }

    public String getEncryptedCalendar() {
        return mEncryptedCalendar;
    }

    public String getEncryptedLocation() {
        return mEncryptedLocation;
    }

    /**
     * Returns the stored list itself, not a copy, so the caller's changes to it also change this
     * object.
     */
    public List<String> getFiles() {
        return mFiles;
    }

    public List<String> getGalleryPictures() {
        return mGallery;
    }

    public List<String> getInteractive() {
        return mInteractive;
    }

    public String getLinkPreview() {
        return mLinkPreview;
    }

    public String getLiveLocation() {
        return mLiveLocation;
    }

    public String getMapOverlay() {
        return mMapOverlay;
    }

    public String getSound() {
        return mSound;
    }

    public String getVideo() {
        return mVideo;
    }

    public void setEncryptedCalendar(String mEncryptedCalendar) {
        this.mEncryptedCalendar = mEncryptedCalendar;
    }

    public void setEncryptedLocation(String mEncryptedLocation) {
        this.mEncryptedLocation = mEncryptedLocation;
    }

    public void setLinkPreview(String mLinkPreview) {
        this.mLinkPreview = mLinkPreview;
    }

    public void setLiveLocation(String mLiveLocation) {
        this.mLiveLocation = mLiveLocation;
    }

    public void setMapOverlay(String mMapOverlay) {
        this.mMapOverlay = mMapOverlay;
    }

    public void setSound(String mSound) {
        this.mSound = mSound;
    }

    public void setVideo(String mVideo) {
        this.mVideo = mVideo;
    }
}
