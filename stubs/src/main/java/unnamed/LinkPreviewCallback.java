// Stand-in for the kedia ogparser library's OpenGraphCallback (not served), under the name its callers use:
// told the Open Graph data OpenGraphParser found for a page, or why it found none.
package unnamed;

public interface LinkPreviewCallback {

  void onPostResponse(LinkPreviewData result);

  void onError(String error);
}
