// Stand-in for a Giphy UI SDK view (obfuscated name f) that holds the callback of a search in progress. The
// Giphy UI SDK can't be had here; its callback is of a type the SDK kept to itself, so it is returned as the
// type the caller asks for.
package com.giphy.sdk.ui.views;

public class f {

  private Object searchCallback;

  private f() {
  }

  @SuppressWarnings("unchecked")
  public <T> T getSearchCallback() {
    return (T) searchCallback;
  }
}
