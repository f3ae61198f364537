/*
 * Static string helpers for null and empty tests, repeated prefix and suffix stripping, dotted
 * version comparison, joining, URL normalising and value masking. normalizeUrl combines the
 * token-URL pattern with stripTrailingSlash. encodeBase64NoPadding chains both strip helpers
 * around an encoder's output.
 */
package com.esri.arcgisruntime.internal.util;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.StringFormat;

public abstract class StringUtils {

  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }

  public static String stripLeadingPrefix(String string, String prefix) {
    // Removes one leading character per pass while the prefix still matches. For example, "==ab"
    // with prefix "=" becomes "ab".
    while (string.startsWith(prefix)) {
      string = string.substring(1);
    }
    return string;
  }

  public static boolean isNotNullOrEmpty(String str) {
    return !isNullOrEmpty(str);
  }

  public static int compareVersions(String version1, String version2) {
    Preconditions.checkNotEmpty(version1, "version1");
    Preconditions.checkNotEmpty(version2, "version2");

    final String[] v1Numbers = version1.split("\\.");
    final String[] v2Numbers = version2.split("\\.");

    // missing parts count as 0
    for (int i = 0; i < Math.max(v1Numbers.length, v2Numbers.length); i++) {
      // Parts compare as integers, so "1.10" against "1.9" is positive and "1.2" against "1.2.0"
      // is 0. A non-numeric part makes parseInt throw NumberFormatException.
      int comparison = Integer.valueOf(i >= v1Numbers.length ? 0 : Integer.parseInt(v1Numbers[i]))
              .compareTo(i >= v2Numbers.length ? 0 : Integer.parseInt(v2Numbers[i]));
      if (comparison != 0) {
        return comparison;
      }
    }

    return 0;
  }

  public static String repeat(final String str, final int repeat) {
    Preconditions.checkNotNull(str, "str");
    // A zero or negative count yields an empty string. Otherwise the builder is presized to the
    // exact result length.
    if (repeat > 0) {
      StringBuilder sb = new StringBuilder(str.length() * repeat);
      for (int i = 0; i < repeat; i++) {
        sb.append(str);
      }
      return sb.toString();
    } else {
      return "";
    }
  }

  public static String encodeBase64NoPadding(final byte[] b) {
    // Removes every "=" from both ends of the encoded text.
    return stripTrailingSuffix(stripLeadingPrefix(com.esri.arcgisruntime.internal.apachehttp.codec.a.e(b), "="), "=");
  }

  public static String join(List<String> list, String delim) {
    Preconditions.checkNotNull(delim, "delimiter");

    // A null or empty list gives "". A single element is returned as is, with no delimiter.
    if (list == null || list.size() == 0) {
      return "";
    } else if (list.size() == 1) {
      return list.get(0);
    }

    StringBuilder sb = new StringBuilder();
    sb.append(list.get(0));
    for (int i = 1; i < list.size(); i++) {
      sb.append(delim).append(list.get(i));
    }

    return sb.toString();
  }

  public static String stripTrailingSuffix(String string, String suffix) {
    while (string.endsWith(suffix)) {
      // Each pass drops one trailing character while the suffix still matches.
      string = StringFormat.dropLast(1, 0, string);
    }
    return string;
  }

  public static boolean isHttpUrl(String uri) {
    Preconditions.checkNotNull(uri, "uri");
    final String lowerCase = uri.toLowerCase();
    return lowerCase.startsWith("http");
  }

  private static boolean isTokenUrl(final String url) {
    // Matches a "token" segment in any letter case, followed by one segment of letters, digits and
    // the listed punctuation, and then a final slash.
    return Pattern.compile("/(?i)token(?-i)/[a-zA-Z0-9-_.+]+/$").matcher(url).find();
  }

  public static String stripTrailingSlash(String str) {
    Preconditions.checkNotNull(str, "str");
    if (str.endsWith("/")) {
      return StringFormat.dropLast(1, 0, str);
    } else {
      return str;
    }
  }

  public static String normalizeUrl(String url) {
    Preconditions.checkNotNull(url, "str");
    // Only URLs of that token form keep their trailing slash. Any other URL loses at most one
    // slash.
    if (!isTokenUrl(url)) {
      // not a token url, so let's not preserve trailing slash
      return stripTrailingSlash(url);
    }
    return url;
  }

  public static String maskValue(String value) {
    StringBuilder sb = new StringBuilder();

    // A null value becomes "null", and trimmed values of five characters or fewer come back
    // unmasked. Longer values keep only their last five characters, so " abcdefgh " gives
    // "*defgh".
    if (value == null || value.trim().length() <= 5) {
      sb.append((value == null) ? "null" : value.trim());
    } else {
      final String trimmed = value.trim();
      sb.append("*").append(trimmed.substring(trimmed.length() - 5));
    }

    return sb.toString();
  }
}
