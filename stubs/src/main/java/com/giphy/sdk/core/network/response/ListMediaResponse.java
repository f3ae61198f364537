// Stand-in for the Giphy SDK's ListMediaResponse: a Giphy API response with a list of media. The Giphy SDK
// can't be had here.
package com.giphy.sdk.core.network.response;

import com.giphy.sdk.core.models.Media;

import java.util.List;

public class ListMediaResponse {

  private List<Media> data;

  public List<Media> getData() {
    return data;
  }
}
