package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalUser;

import unnamed.StringFormat;
import unnamed.Gson;

/**
 * Executes a user request and returns and instance of {@link PortalUser}.
 */
public final class UserRequest extends PortalRequest {

    private static final String SELF_ENDPOINT = "%s/sharing/rest/community/self";
    private static final String USER_ENDPOINT = "%s/sharing/rest/community/users/%s";
    private final String mUsername;


    /**
     * Creates a new request to get a user's data.
     *
     * @param portal   the portal to request from.
     * @param username the username;  if and only if value is null, the currently authenticated user is assumed.
     * @param user     the user item used to configure the deserialization of the response.
     */
    public UserRequest(Portal portal, String username, PortalUser user) {
        super(portal, PortalUser.class);
        mUsername = username;
        // The Gson is built from the given user, so the response is parsed with that user's
        // settings.
        final com.google.gson.a gsonBuilder = PortalJsonUtils.gsonForUser(user);
        setGson(new Gson(gsonBuilder));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getRequestUrl() {
        // A null username selects the self endpoint, which refers to the currently authenticated
        // user.
        if (mUsername == null) {
            return StringFormat.concat(url, "/sharing/rest/community/self");
        }
        return StringFormat.concat(url, "/sharing/rest/community/users/", mUsername);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HttpRequestBuilder createRequest() {
        return buildHttpRequest(getDefaultParams(), false);
    }
}
