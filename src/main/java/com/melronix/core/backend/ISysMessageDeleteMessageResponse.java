/*
 * System message giving the deleted message's id and the id of its editor.
 */
package com.melronix.core.backend;

public interface ISysMessageDeleteMessageResponse extends ISysMessageResponse {
    String getEditorId();

    String getDeletedMessageId();
}
