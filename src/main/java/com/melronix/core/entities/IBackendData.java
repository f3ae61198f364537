/*
 * Backend connection data whose setters return IBackendData so calls can be chained; merge
 * combines it with another instance.
 */
package com.melronix.core.entities;

public interface IBackendData {

    String getPublicId();

    String getAesKey();

    String getBackendUrl();

    IBackendData setPublicId(String publicId);

    IBackendData setAesKey(String aesKey);

    IBackendData setBackendUrl(String backendUrl);

    IBackendData merge(IBackendData backendData);

}
