// Stand-in for the Giphy UI SDK's content-type bar (obfuscated name d): tabs of content types that report the
// one selected. The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.ui.GPHContentType;

import kotlin.jvm.functions.Function1;

public class d {

  /** Told the selected content type (obfuscated name r). */
  public Function1<GPHContentType, ?> r;
  /** The selected content type (obfuscated name t). */
  public GPHContentType t;

  private d() {
  }

  public void setGphContentType(GPHContentType contentType) {
    t = contentType;
  }
}
