// Stand-in for the Giphy UI SDK's GifStepAction: after loading a rendition, whether to load the next one or
// stop. The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui.drawables;

public enum GifStepAction {
  NEXT,
  TERMINATE
}
