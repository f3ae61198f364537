/*
 * Adds no members to IMessageResponse, only a distinct type for synced system messages.
 */
package com.melronix.core.backend;

public interface ISyncSysMessageResponse extends IMessageResponse {

}
