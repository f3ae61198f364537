// Stand-in for react-native-calendar-events' RNCalendarEvents (npm, not a Maven artifact): calendar access for
// JavaScript. The module can't be had here; its work throws, and the app's callers reject their promise with
// the error.
package com.calendarevents;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public class RNCalendarEvents {

  private RNCalendarEvents() {
  }

  public static Object d(RNCalendarEvents module) {
    throw new UnsupportedOperationException("react-native-calendar-events is not available");
  }

  public static Object g(RNCalendarEvents module, String eventId, ReadableMap options) {
    throw new UnsupportedOperationException("react-native-calendar-events is not available");
  }

  public static long b(RNCalendarEvents module, String title, ReadableMap details, ReadableMap options) {
    throw new UnsupportedOperationException("react-native-calendar-events is not available");
  }

  public static Object e(RNCalendarEvents module, Dynamic startDate, Dynamic endDate, ReadableArray calendars) {
    throw new UnsupportedOperationException("react-native-calendar-events is not available");
  }
}
