package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/**
 * Request that moves a portal item of a user into another folder.
 */
public final class MoveItemRequest extends PortalRequest {

    private static final String ITEM_MOVE_FROM_ROOT_ENDPOINT =
            "%s/sharing/rest/content/users/%s" + "/items/%s/move";

    private static final String ITEM_MOVE_FROM_FOLDER_ENDPOINT =
            "%s/sharing/rest/content/users/%s" + "/%s/items/%s/move";

    private final String mUsername;
    private final PortalItem mPortalItem;
    private final String mFolderId;

    /**
     * @param portal     the portal for which we are moving
     * @param username   name of the user the item belongs to
     * @param portalItem item to move
     * @param folderId   where to move the item to. 'null' means it is to be
     *                   moved to the root folder
     */
    public MoveItemRequest(Portal portal, String username,
                           PortalItem portalItem, String folderId) {

        // The move result is parsed with the delete-item result type.
        super(portal, DeleteItemResult.class);

        mUsername = username;
        mPortalItem = portalItem;

        // A null target folder is sent as "/", which the request treats as the root folder.
        if (folderId == null) {
            mFolderId = "/";
        } else {
            mFolderId = folderId;
        }
    }

    @Override
    public String getRequestUrl() {
        // The URL is built from the folder the item is in now, not the target folder; a null
        // origin folder selects the root endpoint.
        String originFolderId = mPortalItem.getFolderId();
        if (originFolderId == null) {
            return String.format(ITEM_MOVE_FROM_ROOT_ENDPOINT, url,
                    mUsername, mPortalItem.getItemId());
        } else {
            return String.format(ITEM_MOVE_FROM_FOLDER_ENDPOINT, url,
                    mUsername, mPortalItem.getFolderId(),
                    mPortalItem.getItemId());
        }
    }

    @Override
    public HttpRequestBuilder createRequest() {
        List<NameValuePair> params = getDefaultParams();
        // The target folder goes in the "folder" form parameter, never in the URL.
        params.add(new BasicNameValuePair("folder", mFolderId));

        return buildHttpRequest(params, true);
    }

}
