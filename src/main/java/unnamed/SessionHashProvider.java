/*
 * Derives a session hash that changes daily. A random uppercase UUID is stored in shared
 * preferences under the key prefix plus KEY_SESSION_UUID. The hash input is today's UTC date as
 * dd.MM.yyyy followed by that id. Its SHA-1 digest is returned as 40 lowercase hex characters. The
 * same stored id gives the same hash until the UTC date changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class SessionHashProvider {
    public String keyPrefix;
    public static final SessionHashCompanion Companion = new SessionHashCompanion();

    public final String sessionHash() {
        try {
            SharedPreferences prefs = SharedPrefStore.sharedPref;
            // The shared preferences must be initialized first; otherwise an
            // uninitialized-property exception is thrown.
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            String prefix = this.keyPrefix;
            String sessionUuid = prefs.getString(prefix.concat("KEY_SESSION_UUID"), (String) null);
            // A missing or empty stored id is replaced by a fresh one, saved with apply; the fresh
            // id is used right away either way.
            if (sessionUuid == null || sessionUuid.length() == 0) {
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                String upperUuid = uuid.toUpperCase(Locale.ROOT);
                upperUuid.getClass();
                sessionUuid = upperUuid;
                SharedPreferences editPrefs = SharedPrefStore.sharedPref;
                if (editPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                SharedPreferences.Editor editor = editPrefs.edit();
                if (editor != null) {
                    editor = editor.putString(prefix.concat("KEY_SESSION_UUID"), upperUuid);
                    if (editor != null) {
                        editor.apply();
                    }
                }
            }

            Date now = Calendar.getInstance().getTime();
            now.getClass();
            // The UTC time zone makes the date, and so the hash, change at UTC midnight.
            TimeZone utc = TimeZone.getTimeZone("UTC");
            utc.getClass();
            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            dateFormat.setTimeZone(utc);
            String date = dateFormat.format(now);
            date.getClass();
            String input = date.concat(sessionUuid);
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] inputBytes = input.getBytes(CharsetHolder.charset);

            inputBytes.getClass();
            byte[] hash = digest.digest(inputBytes);
            StringBuilder hex = new StringBuilder(hash.length * 2);
            int lastIndex = hash.length - 1;
            if (lastIndex >= 0) {
                int index = 0;

                while (true) {
                    byte value = hash[index];
                    // Each byte becomes two hex digits, high nibble first; for example, byte 0x3C
                    // gives "3C". The mask stops a negative byte's sign bits from reaching the
                    // high digit, so 0xFF gives "FF".
                    hex.append("0123456789ABCDEF".charAt(value >> 4 & 0xf));
                    hex.append("0123456789ABCDEF".charAt(value & 0xf));
                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

            // The digit table is uppercase, so the result is lowercased at the end.
            String result = hex.toString().toLowerCase(Locale.ROOT);
            result.getClass();
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a missing SHA-1 algorithm, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
