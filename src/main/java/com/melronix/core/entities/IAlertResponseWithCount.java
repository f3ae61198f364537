package com.melronix.core.entities;

/**
 * Pairs a response text with a Long count, both read-only.
 */
public interface IAlertResponseWithCount {
    Long getCount();

    String getResponseText();
}
