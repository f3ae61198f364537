package com.melronix.core.backend;

/**
 * Authorisation data for a call; the token is paired with a single call and chat.
 */
public interface IGetCallAuthInfo {
    String getCallId();
    String getLatestCallStatus();
    String getToken();
    String getCallMode();
    String getChatId();
}
