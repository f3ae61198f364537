package com.melronix.twandroid;

import com.melronix.core.utils.Logger;

import java.io.Closeable;
import java.io.IOException;

/**
 * Simple class to avoid spamming the code with cumbersome try-catch blocks every time you
 * close a stream. Just let the class take care of silently closing your stream
 */
public class StreamCloser {

  private static final String TAG = StreamCloser.class.getSimpleName();

  /**
   * Silently closes a stream
   * 
   * @param c the closeable object to close
   */
  public static void close(Closeable c) {
    
    // Null is accepted, so callers can close a stream that may never have been opened.
    if (c == null) {
      return;
    }
    try {
      c.close();
    } catch (IOException e) {
      // IOException is logged and swallowed; close failures never reach the caller.
      Logger.error(TAG, "Could not close open stream: %s", e.getMessage());
    }
  }
}
