/*
 * System message carrying a title and the id of a user.
 */
package com.melronix.core.backend;

public interface ISysMessageTitleResponse extends ISysMessageResponse {

    String getTitle();

    String getUserId();
}
