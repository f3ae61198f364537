package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.portal.PortalJsonUtils;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroup;

import unnamed.GsonHolder;
import unnamed.StringFormat;

/**
 * Returns information about a group.
 */
public final class GroupInfoRequest extends PortalRequest {

  private static final String GROUP_ENDPOINT = "%s/sharing/rest/community/groups/%s";

  /**
   * Returns a GroupRequest for the specified group id.
   *
   * @param portal I: The portal that contains this group.
   * @param groupId I: The group to fetch.
   * @param forCreate I: The group used to configure the JSON parser.
   */
  public GroupInfoRequest(Portal portal, String groupId, PortalGroup forCreate) {
    // The response is parsed as PortalGroup.
    super(portal, PortalGroup.class);
    mGroupId = groupId;
    // The parser is configured from forCreate, so the JSON reply is read against that group.
    setGson(new GsonHolder(PortalJsonUtils.gsonForGroup(forCreate)));
  }

  private final String mGroupId;

  @Override
  public String getRequestUrl() {
    // Built by joining the pieces; the format constant above is not used.
    return StringFormat.join(url, "/sharing/rest/community/groups/", mGroupId);
  }

  @Override
  public HttpRequestBuilder createRequest() {
    // A read-only lookup, so it is not forced to POST.
    return buildHttpRequest(getDefaultParams(), false);
  }
}
