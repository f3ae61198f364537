// Stand-in for the Giphy UI SDK's dialog view layout steps (obfuscated name d), run when the picker's grid
// scrolls. The Giphy UI SDK and its dialog layout can't be had here, so there is nothing to move.
package com.giphy.sdk.ui.views.dialogview;

public final class d {

  private d() {
  }

  public static void a(a view) {
  }

  public static void c(a view) {
  }
}
