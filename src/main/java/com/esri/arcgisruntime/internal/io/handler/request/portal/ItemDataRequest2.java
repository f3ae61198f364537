package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;

import unnamed.StringFormat;

/**
 * Fetches the binary data of a portal item.
 */
public final class ItemDataRequest2 extends PortalRequest {

    private static final String ITEM_ENDPOINT =
            "%s/sharing/rest/content/items/%s";

    private final String mItemId;

    /**
     * Fetch data of a particular item stored in respective item's URL
     *
     * @param portal
     *            to fetch from
     * @param itemId
     *            to fetch for
     */
    public ItemDataRequest2(Portal portal, String itemId) {

        super(portal, byte[].class);
        mItemId = itemId;
    }

    @Override
    public String getRequestUrl() {
        // The item URL is built from the portal URL, the content items path and the item ID,
        // without the endpoint constant.
        return StringFormat.format(url, "/sharing/rest/content/items/", mItemId);
    }

    @Override
    public HttpRequestBuilder createRequest() {
        return buildHttpRequest(getDefaultParams(), false);
    }

    @Override
    public byte[] fetch() {
        // The response is read as raw bytes, not parsed.
        return fetchBytes();
    }
}
