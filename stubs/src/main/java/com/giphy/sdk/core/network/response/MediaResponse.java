// Stand-in for the Giphy SDK's MediaResponse: a Giphy API response with one media. The Giphy SDK can't be had
// here.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;

public class MediaResponse {

  private Media data;

  public Media getData() {
    return data;
  }
}
