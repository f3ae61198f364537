// Stand-in for the Giphy UI SDK's GPHSearchSuggestionType: the kinds of search suggestions. The Giphy UI SDK
// can't be had here; the app only passes the type on.
package com.giphy.sdk.ui;

public enum GPHSearchSuggestionType {
}
