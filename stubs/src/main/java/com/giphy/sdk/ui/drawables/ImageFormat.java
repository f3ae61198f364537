// Stand-in for the Giphy UI SDK's ImageFormat: the image formats the picker loads, read back by name. The
// Giphy UI SDK can't be had here.
package com.giphy.sdk.ui.drawables;

public enum ImageFormat {
}
