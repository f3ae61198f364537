package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/**
 * Request that shares a portal item with groups, the organization or everyone.
 */
public final class ShareItemRequest extends PortalRequest {

    private static final String ITEM_SHARE_FOLDER_ENDPOINT =
            "%s/sharing/rest/content/users/%s" + "/%s/items/%s/share";

    private static final String ITEM_SHARE_ROOT_ENDPOINT =
            "%s/sharing/rest/content/users/%s" + "/items/%s/share";

    /**
     * {@link PortalItem} to share.
     */
    private final PortalItem mPortalItem;

    /**
     * If true, the item is to be shared with everyone
     */
    private final boolean mEveryone;

    /**
     * If true, the item is to be shared with everyone within the organization
     */
    private final boolean mOrganization;

    /**
     * List of group IDs
     */
    private final Iterable<String> mGroupIds;

    /**
     * @param portal     the portal to share item against
     * @param portalItem the {@link PortalItem} to share.
     * @param groupIds   a list of group IDs with which to share
     */
    public ShareItemRequest(Portal portal, PortalItem portalItem,
                            Iterable<String> groupIds) {

        // Group sharing leaves everyone and org false and does not send them.
        super(portal, PortalResultMarker.class);
        mPortalItem = portalItem;
        mEveryone = false;
        mOrganization = false;
        mGroupIds = groupIds;
    }

    /**
     * @param portal       the portal to share item against
     * @param portalItem   the {@link PortalItem} to share.
     * @param everyone     true to share with everyone
     * @param organization true to share with everyone in organization
     */
    public ShareItemRequest(Portal portal, PortalItem portalItem,
                            boolean everyone, boolean organization) {

        super(portal, PortalResultMarker.class);
        mPortalItem = portalItem;
        mEveryone = everyone;
        mOrganization = organization;
        // A null group list is what tells createRequest to send the everyone and org flags.
        mGroupIds = null;
    }

    @Override
    public String getRequestUrl() {
        String folderId = mPortalItem.getFolderId();
        // Both null and empty folder IDs select the root endpoint here, unlike the move request,
        // which checks null only.
        if (StringUtils.isNullOrEmpty(folderId)) {
            // The owner of the item, not the signed-in user, is the user in the path.
            return String.format(ITEM_SHARE_ROOT_ENDPOINT, url,
                    mPortalItem.getOwner(), mPortalItem.getItemId());
        } else {
            return String.format(ITEM_SHARE_FOLDER_ENDPOINT, url,
                    mPortalItem.getOwner(), folderId, mPortalItem.getItemId());

        }
    }

    @Override
    public HttpRequestBuilder createRequest() {
        List<NameValuePair> params = getDefaultParams();

        // The request sends either groups or the everyone and org flags, never both.
        if (mGroupIds != null) {
            params.add(PortalJsonUtils.groupsParam(mGroupIds));
        } else {
            params.add(new BasicNameValuePair("everyone",
                    String.valueOf(mEveryone)));
            params.add(new BasicNameValuePair("org",
                    String.valueOf(mOrganization)));
        }
        return buildHttpRequest(params, true);
    }
}
