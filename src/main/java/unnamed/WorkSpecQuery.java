/*
 * Runs one of several fixed operations, chosen by kind, on a single argument. Kinds 0 to 2 take a
 * database connection and run a workspec statement. Kind 0 reports whether any row has a state
 * outside 2, 3 and 5, and kind 1 loads up to 200 rows with state 0 as WorkSpecRecord objects. Kind
 * 2 sets schedule_requested_at to -1 on rows outside those states and returns how many rows
 * changed. Kind 3 takes a MotionEvent and returns Unit, and any other kind takes a ZipEntry. Every
 * statement is closed in a finally block, and any throwable is rethrown unchanged.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.melronix.messenger.uicomponents.workspace.WorkspaceView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
   /**
    * Fixed at construction, so each instance always runs the same branch of invoke.
    */
   public final int kind;

   public WorkSpecQuery(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch(this.kind) {
            case 0: {
               // The argument must be the connection type, and the getClass() call on the next
               // line throws NullPointerException if it is null.
               EmojiMatch connection = (EmojiMatch)arg;
               connection.getClass();
               // COUNT(*) > 0 yields a single row holding 0 or 1, which is read below as a long
               // and tested for non-zero.
               SqliteStatement statement = connection.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
               boolean hasUnfinished;
               try {
                  if (statement.step()) {
                     hasUnfinished = false;
                     if ((int)statement.getLong(0) != 0) {
                        hasUnfinished = true;
                     }
                  } else {
                     // If step() finds no row, the result defaults to false.
                     hasUnfinished = false;
                  }
               } finally {
                  // Closing in finally releases the statement even when step or getLong throws.
                  statement.close();
               }
               // Returned boxed as a Boolean, since invoke returns Object.
               return hasUnfinished;
            }
            case 1: {
               EmojiMatch connection = (EmojiMatch)arg;
               connection.getClass();
               // Rows come oldest last_enqueue_time first, since ORDER BY defaults to ascending,
               // and the bound limit caps the batch.
               SqliteStatement statement = connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
               ArrayList specs;
               try {
                  // Parameter indexes are 1-based, so this binds the single ? to 200.
                  statement.bindLong(1, 200L);
                  // Column positions are looked up by name once, before any row is read, and then
                  // reused for every row.
                  int idColumn = ColumnIndexes.indexOrThrow(statement, "id");
                  int stateColumn = ColumnIndexes.indexOrThrow(statement, "state");
                  int workerClassColumn = ColumnIndexes.indexOrThrow(statement, "worker_class_name");
                  int inputMergerColumn = ColumnIndexes.indexOrThrow(statement, "input_merger_class_name");
                  int inputColumn = ColumnIndexes.indexOrThrow(statement, "input");
                  int outputColumn = ColumnIndexes.indexOrThrow(statement, "output");
                  int initialDelayColumn = ColumnIndexes.indexOrThrow(statement, "initial_delay");
                  int intervalColumn = ColumnIndexes.indexOrThrow(statement, "interval_duration");
                  int flexColumn = ColumnIndexes.indexOrThrow(statement, "flex_duration");
                  int runAttemptColumn = ColumnIndexes.indexOrThrow(statement, "run_attempt_count");
                  int backoffPolicyColumn = ColumnIndexes.indexOrThrow(statement, "backoff_policy");
                  int backoffDelayColumn = ColumnIndexes.indexOrThrow(statement, "backoff_delay_duration");
                  int lastEnqueueColumn = ColumnIndexes.indexOrThrow(statement, "last_enqueue_time");
                  int retentionColumn = ColumnIndexes.indexOrThrow(statement, "minimum_retention_duration");
                  int scheduleRequestedColumn = ColumnIndexes.indexOrThrow(statement, "schedule_requested_at");
                  int foregroundColumn = ColumnIndexes.indexOrThrow(statement, "run_in_foreground");
                  int quotaPolicyColumn = ColumnIndexes.indexOrThrow(statement, "out_of_quota_policy");
                  int periodCountColumn = ColumnIndexes.indexOrThrow(statement, "period_count");
                  int generationColumn = ColumnIndexes.indexOrThrow(statement, "generation");
                  int overrideTimeColumn = ColumnIndexes.indexOrThrow(statement, "next_schedule_time_override");
                  int overrideGenerationColumn = ColumnIndexes.indexOrThrow(statement, "next_schedule_time_override_generation");
                  int stopReasonColumn = ColumnIndexes.indexOrThrow(statement, "stop_reason");
                  int traceTagColumn = ColumnIndexes.indexOrThrow(statement, "trace_tag");
                  int backoffOnInterruptColumn = ColumnIndexes.indexOrThrow(statement, "backoff_on_system_interruptions");
                  int networkTypeColumn = ColumnIndexes.indexOrThrow(statement, "required_network_type");
                  int networkRequestColumn = ColumnIndexes.indexOrThrow(statement, "required_network_request");
                  int chargingColumn = ColumnIndexes.indexOrThrow(statement, "requires_charging");
                  int idleColumn = ColumnIndexes.indexOrThrow(statement, "requires_device_idle");
                  int batteryColumn = ColumnIndexes.indexOrThrow(statement, "requires_battery_not_low");
                  int storageColumn = ColumnIndexes.indexOrThrow(statement, "requires_storage_not_low");
                  int contentDelayColumn = ColumnIndexes.indexOrThrow(statement, "trigger_content_update_delay");
                  int maxContentDelayColumn = ColumnIndexes.indexOrThrow(statement, "trigger_max_content_delay");
                  int contentTriggersColumn = ColumnIndexes.indexOrThrow(statement, "content_uri_triggers");
                  // Stays empty when no row matches, and is returned that way.
                  specs = new ArrayList<>();
                  while(statement.step()) {
                     String id = statement.getText(idColumn);
                     // Integer codes in the row are narrowed from long to int and then turned into
                     // enums through WorkConverters.
                     WorkInfo.State state = WorkConverters.toState((int)statement.getLong(stateColumn));
                     String workerClassName = statement.getText(workerClassColumn);
                     String inputMergerClassName = statement.getText(inputMergerColumn);
                     byte[] inputBytes = statement.getBlob(inputColumn);
                     WorkData.Companion.getClass();
                     // The input and output blob columns are parsed through
                     // WorkDataParser.fromBytes.
                     WorkData input = WorkDataParser.fromBytes(inputBytes);
                     WorkData output = WorkDataParser.fromBytes(statement.getBlob(outputColumn));
                     long initialDelay = statement.getLong(initialDelayColumn);
                     long interval = statement.getLong(intervalColumn);
                     long flex = statement.getLong(flexColumn);
                     int runAttemptCount = (int)statement.getLong(runAttemptColumn);
                     BackoffPolicy backoffPolicy = WorkConverters.toBackoffPolicy((int)statement.getLong(backoffPolicyColumn));
                     long backoffDelay = statement.getLong(backoffDelayColumn);
                     long lastEnqueueTime = statement.getLong(lastEnqueueColumn);
                     long minimumRetention = statement.getLong(retentionColumn);
                     long scheduleRequestedAt = statement.getLong(scheduleRequestedColumn);
                     // Boolean columns are stored as integers, and any non-zero value reads as
                     // true.
                     boolean runInForeground = (int)statement.getLong(foregroundColumn) != 0;
                     OutOfQuotaPolicy quotaPolicy = WorkConverters.toOutOfQuotaPolicy((int)statement.getLong(quotaPolicyColumn));
                     int periodCount = (int)statement.getLong(periodCountColumn);
                     int generation = (int)statement.getLong(generationColumn);
                     long overrideTime = statement.getLong(overrideTimeColumn);
                     int overrideGeneration = (int)statement.getLong(overrideGenerationColumn);
                     int stopReason = (int)statement.getLong(stopReasonColumn);
                     // trace_tag is nullable: a null column gives a null tag instead of a text
                     // read.
                     boolean traceTagNull = statement.isNull(traceTagColumn);
                     Boolean backoffOnInterruptions = null;
                     String traceTag = traceTagNull ? null : statement.getText(traceTagColumn);
                     Number backoffFlag;
                     // backoff_on_system_interruptions has three outcomes: a null column gives
                     // null, 0 gives false, and any other value gives true.
                     if (statement.isNull(backoffOnInterruptColumn)) {
                        backoffFlag = null;
                     } else {
                        backoffFlag = (int)statement.getLong(backoffOnInterruptColumn);
                     }
                     if (backoffFlag != null) {
                        backoffOnInterruptions = backoffFlag.intValue() != 0;
                     }
                     NetworkType networkType = WorkConverters.toNetworkType((int)statement.getLong(networkTypeColumn));
                     NetworkRequestData networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(networkRequestColumn));
                     boolean requiresCharging = (int)statement.getLong(chargingColumn) != 0;
                     boolean requiresIdle = (int)statement.getLong(idleColumn) != 0;
                     boolean batteryNotLow = (int)statement.getLong(batteryColumn) != 0;
                     boolean storageNotLow = (int)statement.getLong(storageColumn) != 0;
                     long contentDelay = statement.getLong(contentDelayColumn);
                     long maxContentDelay = statement.getLong(maxContentDelayColumn);
                     LinkedHashSet triggers = WorkConverters.toContentUriTriggers(statement.getBlob(contentTriggersColumn));
                     // The constraint columns are grouped into one WorkConstraints object, which
                     // the record takes in place of the separate values.
                     WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresIdle, batteryNotLow, storageNotLow, contentDelay, maxContentDelay, triggers);
                     specs.add(new WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, interval, flex, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minimumRetention, scheduleRequestedAt, runInForeground, quotaPolicy, periodCount, generation, overrideTime, overrideGeneration, stopReason, traceTag, backoffOnInterruptions));
                  }
               } finally {
                  statement.close();
               }
               return specs;
            }
            case 2: {
               EmojiMatch connection = (EmojiMatch)arg;
               connection.getClass();
               // Only rows outside states 2, 3 and 5 are touched, and a single step() call
               // executes the statement.
               SqliteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
               int changedRows;
               try {
                  statement.step();
                  // The change count is read after step() has run the UPDATE and before the
                  // statement is closed.
                  changedRows = ConnectionUtils.changedRowCount(connection);
               } finally {
                  statement.close();
               }
               return changedRows;
            }
            case 3: {
               // The event must be non-null, since the getClass() call below throws
               // NullPointerException otherwise. Apart from that check and reading
               // WorkspaceView.y, this branch does nothing and returns Unit.
               MotionEvent event = (MotionEvent)arg;
               int y = WorkspaceView.y;
               event.getClass();
               return Unit.INSTANCE;
            }
            default:
               // Any kind other than 0 to 3 lands here, so its argument must be a ZipEntry.
               return ZipFilesKt.b((ZipEntry)arg);
         }
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the original throwable, checked or not, without wrapping it, so
         // callers see exactly what the statement or converter threw.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so nothing is checked at runtime; the
      // RuntimeException return type only lets the caller put throw in front of the call.
      throw (T) thrown;
   }
}
