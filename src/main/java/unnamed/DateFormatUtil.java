package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.melronix.messenger.R;

import java.util.Date;

/**
 * Dates as the chat screens show them: a short stamp (the time for today, "Yesterday", else the
 * date, in the device's formats) or a full date and time.
 */
public final class DateFormatUtil {
    private DateFormatUtil() {
    }

    public static boolean isToday(Date date) {
        return DateUtils.isToday(date.getTime());
    }

    public static String formatShortDate(Context context, Date date) {
        if (date == null) {
            return "";
        }
        if (isToday(date)) {
            return DateFormat.getTimeFormat(context).format(date);
        }
        if (DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) {
            return context.getString(R.string.yesterday);
        }
        return DateFormat.getDateFormat(context).format(date);
    }

    public static String formatDate(Context context, Date date) {
        return formatShortDate(context, date);
    }

    public static String format(Context context, Date date) {
        return formatShortDate(context, date);
    }

    /** The full date and time, in the default locale's short formats. */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(date);
    }
}
