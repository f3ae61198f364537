// Stand-in for the Giphy SDK's TrendingSearchesResponse: a Giphy API response with the trending search terms.
// The Giphy SDK can't be had here.
package com.giphy.sdk.core.network.response;

import java.util.List;

public class TrendingSearchesResponse {

  private List<String> data;

  public List<String> getData() {
    return data;
  }
}
