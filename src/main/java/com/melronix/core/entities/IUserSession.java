/*
 * Read-only view of one login session: id, last use, description and current flag.
 */
package com.melronix.core.entities;

public interface IUserSession {
    String getSessionId();

    Long getLastUsage();

    String getDescription();

    boolean isCurrent();
}
