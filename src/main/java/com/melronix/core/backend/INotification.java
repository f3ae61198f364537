package com.melronix.core.backend;

/**
 * Notification payload whose text may be null.
 */
public interface INotification {
    String getText();
}
