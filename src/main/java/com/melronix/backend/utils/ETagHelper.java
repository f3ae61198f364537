/*
 * Converts between dates and ETag strings, where an ETag is the hex encoding of a UTC timestamp
 * written in the backend format; it also parses call timestamps. Both formatters are shared
 * statics, and SimpleDateFormat is not thread-safe. For that reason every use sets the UTC zone
 * and then parses or formats while holding a lock on that same formatter. Parse failures are
 * logged and give null instead of throwing.
 */
package com.melronix.backend.utils;

import com.melronix.core.utils.Logger;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.codec.DecoderException;

import org.apache.commons.codec.binary.Hex;

public class ETagHelper {
    private static final String TAG = ETagHelper.class.getSimpleName();
    public static final String HEADER_NAME = "ETag";

    private static final java.text.SimpleDateFormat mBackendETagDateFormat =
            new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.UK);
    private static final java.text.SimpleDateFormat mCallDateFormat =
            new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.UK);

    public static Date getDateFromETag(String etag) {
        if (etag == null) {
            return null;
        }

        Date ret = null;

        try {
            // Hex decoding throws on odd-length or non-hex input. That error and any parse error
            // are caught below, and the method then returns null.
            byte[] bytesDate = Hex.decodeHex(etag.toCharArray());

            ret = getETagDate(new String(bytesDate));
        } catch (Exception e) {
            Logger.error(TAG, "Date from etag %s exception: %s", etag, e.getMessage());
        }

        return ret;
    }

    public static String getDateStringFromETag(String etag) {
        if (etag == null) {
            return null;
        }
        try {
            byte[] bytesDate = Hex.decodeHex(etag.toCharArray());
            // The decoded bytes are turned into text with the platform default charset.
            return new String(bytesDate);
        } catch (DecoderException e) {
            // Unlike getDateFromETag, this method logs nothing when the hex is invalid.
            return null;
        }

    }

    private static Date getETagDate(String etag) {
        if (etag == null || "".equals(etag)) {
            return null;
        }

        Date ret;

        try {
            synchronized (mBackendETagDateFormat) {
                mBackendETagDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                ret = mBackendETagDateFormat.parse(etag);
            }
        } catch (ParseException e) {
            Logger.error(TAG, "ETag date parse exception %s", e.getMessage());

            ret = null;
        }

        return ret;
    }

    public static String getETagHexStringFromDate(Date date) {
        if (date == null) {
            Logger.warn(TAG, "Get etag string: date is null, using current date");
            date = new Date(0);
        }

        String strDateLocal;
        synchronized (mBackendETagDateFormat) {
            mBackendETagDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            strDateLocal = mBackendETagDateFormat.format(date);
        }

        // hex-encode each byte as two characters, high nibble first
        byte[] bytes = strDateLocal.getBytes();
        // Character.forDigit yields lowercase letters, so a byte of 0x3A becomes "3a". The
        // decodeHex call in getDateFromETag accepts either case, so the round trip still works.
        char[] hex = new char[bytes.length << 1];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            hex[j++] = Character.forDigit((bytes[i] & 0xf0) >>> 4, 16);
            hex[j++] = Character.forDigit(bytes[i] & 0xf, 16);
        }

        return new String(hex);
    }

    public static Date parseCallDate(String dateStr) {
        if (dateStr == null || "".equals(dateStr)) {
            return null;
        }

        Date ret;

        try {
            // This format expects a literal Z, so the text must end in "Z" rather than a numeric
            // offset such as +0000.
            synchronized (mCallDateFormat) {
                mCallDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                ret = mCallDateFormat.parse(dateStr);
            }
        } catch (ParseException e) {
            Logger.error(TAG, "Call date parse exception %s", e.getMessage());

            ret = null;
        }

        return ret;
    }
}
