// Stand-in for the Giphy UI SDK's GPHTheme: the picker's themes, read back by name. The Giphy UI SDK can't be
// had here.
package com.giphy.sdk.ui.themes;

public enum GPHTheme {
}
