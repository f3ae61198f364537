/*
 * Fields shared by every backend message; the timestamp is a boxed Long, so it can be null, and
 * extra data comes as a property map.
 */
package com.melronix.core.backend;

import java.util.Map;

public interface IMessageResponse {

    String getUuid();

    String getChatId();

    String getFromUserId();

    String getMessageId();

    Long getTimestamp();

    Map<String, Object> getProperties();

}
