// Stand-in for the kedia ogparser library's OpenGraphCallback (not served): told the Open Graph data
// OpenGraphParser found for a page, or why it found none.
package com.kedia.ogparser;

public interface OpenGraphCallback {

  void onPostResponse(OpenGraphResult result);

  void onError(String error);
}
