package com.melronix.persistance.models;

import com.melronix.core.entities.IBackendData;

/**
 * Represents a backend.
 */
public class BackendDataDict implements IBackendData {

    /**
     * The current backend url.
     */
    public String backendUrl;
    /**
     * The aes key of the backend.
     */
    public String aesKey;
    /**
     * The public id of the backend data.
     */
    public String publicId;

    /**
     * Copies the fields of the given object into a new BackendDataDict object.
     *
     * @param agentBackendData the object which should be cloned.
     * @return the clone of the given object, empty if it is null.
     */
    public static BackendDataDict copy(IBackendData agentBackendData) {
        // A null source yields an object with every field null rather than null itself.
        BackendDataDict agentBackendDataDict = new BackendDataDict();
        if (agentBackendData != null) {
            agentBackendDataDict.backendUrl = agentBackendData.getBackendUrl();
            agentBackendDataDict.aesKey = agentBackendData.getAesKey();
            agentBackendDataDict.publicId = agentBackendData.getPublicId();
        }
        return agentBackendDataDict;
    }

    @Override
    public String getAesKey() {
        return aesKey;
    }

    @Override
    public String getBackendUrl() {
        return backendUrl;
    }

    @Override
    public String getPublicId() {
        return publicId;
    }

    /**
     * Merge an object of this class into the current object.
     * <p>
     * All non-null value from the new object overwrite the current value of the current object.
     *
     * @param agentBackendData The new object which should be merged.
     * @return the current object with all new changes.
     */
    @Override
    public IBackendData merge(IBackendData agentBackendData) {
        // Only non-null fields overwrite, so merge cannot clear a value; null input changes
        // nothing.
        if (agentBackendData != null) {
            if (agentBackendData.getBackendUrl() != null) {
                this.backendUrl = agentBackendData.getBackendUrl();
            }

            if (agentBackendData.getAesKey() != null) {
                this.aesKey = agentBackendData.getAesKey();
            }

            if (agentBackendData.getPublicId() != null) {
                this.publicId = agentBackendData.getPublicId();
            }
        }

        return this;
    }

    @Override
    public IBackendData setAesKey(String aesKey) {
        this.aesKey = aesKey;
        return this;
    }

    @Override
    public IBackendData setBackendUrl(String backendUrl) {
        this.backendUrl = backendUrl;
        return this;
    }

    @Override
    public IBackendData setPublicId(String publicId) {
        this.publicId = publicId;
        return this;
    }

    /**
     * Converts this object into a string with the aes key and public id masked. The backendUrl remains as it is.
     *
     * @return This object converted into a string.
     */
    @Override
    public String toString() {
        // Every character of the key and id is replaced by "*", so only their length shows; for
        // example "abc" prints as "***". A null field prints as "null".
        return "{" + "\n\t" +
                "backendUrl: " + this.backendUrl + "\n\t" +
                "aesKey: " + (this.aesKey == null ? null : this.aesKey.replaceAll(".", "*")) + "\n\t" +
                "publicId: " + (this.publicId == null ? null : this.publicId.replaceAll(".", "*")) + "\n" +
                "}";
    }
}
