package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.request.AbstractRequest;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;

import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.IllegalStateHelper;
import unnamed.Gson;

/**
 * Abstract class of the portal requests. This class primarily handles GSON processing of the response from the portal.
 * Swapping out the GSON instance allows the various subclasses to implement custom behavior for their GSON
 * deserialization.
 */
public abstract class PortalRequest extends AbstractRequest {

  /**
   * Not final, so subclasses can swap in a Gson with their own type adapters after construction.
   */
  private Gson mGson;
  private final String mPortalVersion;
  private final boolean mSupportsOauth;
  private final boolean mIsPKCESupported;
  protected final Portal portal;
  protected final Class responseClass;

  /**
   * Sets the GSON instance used to parse this request's response
   *
   * @param gson the new GSON instance to use
   */
  public void setGson(Gson gson) {
    mGson = gson;
  }

  @Override
  public String getRequestUrl() {
    return url;
  }

  /**
   * Defines the portal to handle requests against, and the class to deserialize from the response.
   *
   * @param portal the portal to request against
   * @param responseClass          the corresponding GSON model class to deserialize the response into
   */
  public PortalRequest(Portal portal, Class responseClass) {
    this(portal, null, responseClass);
  }

  /**
   * Allows for a different PortalRequest for a remoteResource, that isn't a portal.
   *
   */
  public PortalRequest(RemoteResource remoteResource, String url, boolean oAuthSupported, Class jsonClass, boolean
       isPKCESupported) {
    // This is for a remote resource that is not a portal: no portal, no version, and the OAuth and
    // PKCE flags come from the caller.
    super(null, remoteResource, url);

    mGson = new Gson(PortalJsonUtils.defaultGson());
    portal = null;
    mPortalVersion = null;
    responseClass = jsonClass;
    mSupportsOauth = oAuthSupported;
    this.mIsPKCESupported = isPKCESupported;
  }

  public PortalRequest(Portal portal, String url, Class responseClass) {
    super(null, portal, url);
    mGson = new Gson(PortalJsonUtils.defaultGson());
    this.portal = portal;
    this.responseClass = responseClass;
    // This dereferences the portal, so a null portal throws here, before any subclass argument
    // check.
    mIsPKCESupported = portal.isPKCESupported();

    final PortalInfo portalInfo = portal.getPortalInfo();
    // Without portal info, OAuth is reported as unsupported and the version stays unknown.
    if (portalInfo == null) {
      this.mSupportsOauth = false;
      this.mPortalVersion = null;
    } else {
      this.mSupportsOauth = portalInfo.isSupportsOAuth();
      // The version is read from the unrecognized JSON keys and converted with toString, so a
      // numeric value becomes its string form.
      if (portalInfo.getUnknownJson().containsKey("currentVersion")) {
        this.mPortalVersion = portalInfo.getUnknownJson().get("currentVersion").toString();
      } else {
        this.mPortalVersion = null;
      }
    }
  }

  /**
   * Adds key/value pairs as query params to the request.
   *
   * @param kvPairs    a list containing the parameter map entries
   * @param queryParams a target list where the key/value paris are appended
   */
  public void addQueryParams(List<Map.Entry<String, String>> kvPairs, final List<NameValuePair> queryParams) {
    if (kvPairs != null) {
      for (Map.Entry<String, String> entry : kvPairs) {
        final String key = entry.getKey();
        final String value = entry.getValue();
        // Entries with a null or empty key, or a null value, are skipped; an empty value is still
        // sent.
        if (StringUtils.isNotNullOrEmpty(key) && value != null) {
          queryParams.add(new BasicNameValuePair(key, value));
        }
      }
    }
  }

  /**
   * Fetches this request's response and deserializes it into the response class.
   *
   * @return the deserialized response, or null if no response class was given
   */
  @Override
  public Object fetch() {
    // Subclasses that pass a null response class must override fetch, or this call fails.
    if (responseClass != null) {
      String response = fetchString();
      return mGson.fromJson(responseClass, response);
    } else {
      IllegalStateHelper.fail("You must either pass a jsonClass to the PortalRequest constructor or override PortalRequest.execute()");
    }
    return null;
  }

  @Override
  public boolean isPkceSupported() {
    return mIsPKCESupported;
  }

  /**
   * This is the current version of the portal that the PortalRequest is requesting against.
   *
   * @return the current version of the portal
   */
  public String getPortalVersion() {
    return mPortalVersion;
  }

  /**
   * This corresponds to the property returned by the portal determining whether OAuth is supported.
   *
   * @return if OAuth is supported by the portal
   */
  public boolean getSupportsOauth() {
    return mSupportsOauth;
  }
}
