package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalGroupUsers;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;

import unnamed.ExceptionMessages;

/**
 * Returns information about the users within a group.
 */
public final class GroupUsersRequest extends PortalRequest {

  private static final String GROUP_USERS_ENDPOINT = "%s/sharing/rest/community/groups/%s/users";

  /**
   * Returns a UsersRequest for the specified group id.
   *
   * @param portal I: The portal that contains this group.
   * @param groupId I: The group to fetch.
   */
  public GroupUsersRequest(Portal portal, String groupId) {
    // The response is parsed as PortalGroupUsers.
    super(portal, PortalGroupUsers.class);
    mGroupId = groupId;
  }

  private final String mGroupId;

  @Override
  public String getRequestUrl() {
    // Built by concatenation; the format constant above is not used.
    return ExceptionMessages.concat(url, "/sharing/rest/community/groups/", mGroupId, "/users");
  }

  @Override
  public HttpRequestBuilder createRequest() {
    List<NameValuePair> defaultParams = getDefaultParams();
    // A read-only lookup with only the default parameters, not forced to POST.
    return buildHttpRequest(defaultParams, false);
  }
}
