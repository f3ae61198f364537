/*
 * System message listing deleted chat ids, with the group id given as an int.
 */
package com.melronix.core.backend;

import java.util.List;

public interface ISysMessageDeleteChatResponse extends ISysMessageResponse {

    List<String> getChatIds();

    int getGroupId();
}
