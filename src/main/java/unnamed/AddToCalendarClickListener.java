/*
 * Builds a calendar "insert event" intent from the listener's string fields when a dialog button
 * is tapped, and launches it through a chooser on the launcher's activity. Title, description and
 * location are copied as they are. The start and end strings are parsed independently, and a time
 * that cannot be parsed is left out rather than stopping the launch, so the intent can go out with
 * no times at all.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.melronix.messenger.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;

public final class AddToCalendarClickListener implements DialogInterface.OnClickListener {
   public IntentLauncher launcher;
   public String title;
   public String startTime;
   public String endTime;
   public String description;
   public String location;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      IntentLauncher launcher = this.launcher;
      String title = this.title;
      String startTime = this.startTime;
      String endTime = this.endTime;
      String description = this.description;
      String location = this.location;
      Activity activity = launcher.activity;
      // The pattern has no zone field, so a value such as 2000-01-01T09:30:00 is read in the
      // device's default time zone and becomes epoch milliseconds in that zone.
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
      Intent intent = new Intent("android.intent.action.INSERT");
      intent.setDataAndType(CalendarContract.Events.CONTENT_URI, "vnd.android.cursor.item/event");
      intent.putExtra("title", title);
      intent.putExtra("description", description);
      intent.putExtra("eventLocation", location);

      Object beginResult;
      try {
         Date date = format.parse(startTime);
         if (date != null) {
            beginResult = date.getTime();
         } else {
            beginResult = null;
         }
      } catch (Throwable error) {
         // Any parse problem, including a null startTime, is caught here and stored as a Kotlin
         // Result failure instead of being rethrown.
         beginResult = ResultKt.createFailure(error);
      }

      // beginTime is added only for a successful, non-null millisecond value; both the failure
      // case and the null case skip the extra.
      if (!(beginResult instanceof Result.Failure)) {
         Number begin = (Long)beginResult;
         if (begin != null) {
            intent.putExtra("beginTime", begin.longValue());
         }
      }

      Object endResult;
      try {
         Date date = format.parse(endTime);
         if (date != null) {
            endResult = date.getTime();
         } else {
            endResult = null;
         }
      } catch (Throwable error) {
         // The end time is handled like the start time, so a bad end string never removes a valid
         // beginTime.
         endResult = ResultKt.createFailure(error);
      }

      if (!(endResult instanceof Result.Failure)) {
         Number end = (Long)endResult;
         if (end != null) {
            intent.putExtra("endTime", end.longValue());
         }
      }

      Intent chooser = Intent.createChooser(intent, activity.getString(R.string.app_chooser_title));

      // Only ActivityNotFoundException is caught, and its message is shown as a short toast; any
      // other exception from startActivity propagates.
      try {
         activity.startActivity(chooser);
      } catch (ActivityNotFoundException error) {
         Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
      }

   }
}
