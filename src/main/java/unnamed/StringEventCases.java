// Library-internal case moved out of unnamed.StringEvent: a copy of a newer WorkManager WorkSpecDao.getWorkSpec (its WorkSpec has 25 fields; the work-runtime on the classpath has 24) that no compiled code constructs; it stays out of the build (README).
package unnamed;

import androidx.work.Data;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.room.util.SQLiteStatementUtil;
import androidx.work.WorkInfo;
import com.facebook.react.bridge.WritableMap;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.utils.UserActivity;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Holds one lookup of a work spec row by id, keyed by a label; only label 23 is handled, and every
 * other label returns null. argument and obj are set by the caller before invoke and are read but
 * never changed here.
 */
final class StringEventCases {
   /**
    * Work spec id that case 23 binds as the query's only parameter.
    */
   String argument;
   /**
    * For case 23 the SQLiteConnection the query runs on; the cast is unchecked, so any other type
    * throws ClassCastException before a statement is prepared.
    */
   Object obj;
   /**
    * Returns a WorkSpecRecord built from the first matching row for label 23, or null when the
    * label differs or no row matches.
    */
   Object invoke(int label) {
      switch (label) {
            case 23:
                SQLiteConnection db9 = (SQLiteConnection) obj;
                // The statement is prepared outside the try, so if prepare throws there is nothing
                // to close; once it exists, the finally below closes it on every exit.
                SQLiteStatement statement9 = db9.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    // SQL parameters are numbered from 1, so index 1 fills the single ? of the
                    // WHERE clause.
                    statement9.bindText(1, this.argument);
                    // Indexes are looked up by column name before stepping, so the column order of
                    // SELECT * does not matter.
                    int idIndex = SQLiteStatementUtil.columnIndexOf(statement9, "id");
                    int stateIndex = SQLiteStatementUtil.columnIndexOf(statement9, "state");
                    int workerClassNameIndex = SQLiteStatementUtil.columnIndexOf(statement9, "worker_class_name");
                    int inputMergerClassNameIndex = SQLiteStatementUtil.columnIndexOf(statement9, "input_merger_class_name");
                    int inputIndex = SQLiteStatementUtil.columnIndexOf(statement9, "input");
                    int outputIndex = SQLiteStatementUtil.columnIndexOf(statement9, "output");
                    int initialDelayIndex = SQLiteStatementUtil.columnIndexOf(statement9, "initial_delay");
                    int intervalDurationIndex = SQLiteStatementUtil.columnIndexOf(statement9, "interval_duration");
                    int flexDurationIndex = SQLiteStatementUtil.columnIndexOf(statement9, "flex_duration");
                    int runAttemptCountIndex = SQLiteStatementUtil.columnIndexOf(statement9, "run_attempt_count");
                    int backoffPolicyIndex = SQLiteStatementUtil.columnIndexOf(statement9, "backoff_policy");
                    int backoffDelayDurationIndex = SQLiteStatementUtil.columnIndexOf(statement9, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = SQLiteStatementUtil.columnIndexOf(statement9, "last_enqueue_time");
                    int minimumRetentionDurationIndex = SQLiteStatementUtil.columnIndexOf(statement9, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = SQLiteStatementUtil.columnIndexOf(statement9, "schedule_requested_at");
                    int runInForegroundIndex = SQLiteStatementUtil.columnIndexOf(statement9, "run_in_foreground");
                    int outOfQuotaPolicyIndex = SQLiteStatementUtil.columnIndexOf(statement9, "out_of_quota_policy");
                    int periodCountIndex = SQLiteStatementUtil.columnIndexOf(statement9, "period_count");
                    int generationIndex = SQLiteStatementUtil.columnIndexOf(statement9, "generation");
                    int nextScheduleTimeOverrideIndex = SQLiteStatementUtil.columnIndexOf(statement9, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.columnIndexOf(statement9, "next_schedule_time_override_generation");
                    int stopReasonIndex = SQLiteStatementUtil.columnIndexOf(statement9, "stop_reason");
                    int traceTagIndex = SQLiteStatementUtil.columnIndexOf(statement9, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.columnIndexOf(statement9, "backoff_on_system_interruptions");
                    // These constraint columns are read below into the nested WorkConstraints
                    // rather than into the record's own fields.
                    int requiredNetworkTypeIndex = SQLiteStatementUtil.columnIndexOf(statement9, "required_network_type");
                    int requiredNetworkRequestIndex = SQLiteStatementUtil.columnIndexOf(statement9, "required_network_request");
                    int requiresChargingIndex = SQLiteStatementUtil.columnIndexOf(statement9, "requires_charging");
                    int requiresDeviceIdleIndex = SQLiteStatementUtil.columnIndexOf(statement9, "requires_device_idle");
                    int requiresBatteryNotLowIndex = SQLiteStatementUtil.columnIndexOf(statement9, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = SQLiteStatementUtil.columnIndexOf(statement9, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = SQLiteStatementUtil.columnIndexOf(statement9, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = SQLiteStatementUtil.columnIndexOf(statement9, "trigger_max_content_delay");
                    int contentUriTriggersIndex = SQLiteStatementUtil.columnIndexOf(statement9, "content_uri_triggers");
                    // Stays null when no spec has this id.
                    WorkSpecRecord id = null;
                    // Only one step is taken, so at most the first matching row is read; a false
                    // step leaves the null result.
                    if (statement9.step()) {
                        String text = statement9.getText(idIndex);
                        // The state column is stored as an integer and is turned into a
                        // WorkInfo.State by the converter; the long is narrowed to int first.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) statement9.getLong(stateIndex));
                        String text2 = statement9.getText(workerClassNameIndex);
                        String text3 = statement9.getText(inputMergerClassNameIndex);
                        // The input blob is turned into a Data object by Data.fromByteArray; the
                        // output blob gets the same treatment inside the constructor call.
                        byte[] blob = statement9.getBlob(inputIndex);
                        // Integer columns are narrowed from long and flags are nonzero tests, so
                        // requires_charging 1 gives true; only trace_tag and
                        // backoff_on_system_interruptions map SQL NULL to Java null.
                        id = new WorkSpecRecord(text, state, text2, text3, Data.fromByteArray(blob), Data.fromByteArray(statement9.getBlob(outputIndex)), statement9.getLong(initialDelayIndex), statement9.getLong(intervalDurationIndex), statement9.getLong(flexDurationIndex), new WorkConstraints(WorkTypeConverters.toNetworkRequest$work_runtime_release(statement9.getBlob(requiredNetworkRequestIndex)), WorkTypeConverters.intToNetworkType((int) statement9.getLong(requiredNetworkTypeIndex)), ((int) statement9.getLong(requiresChargingIndex)) != 0, ((int) statement9.getLong(requiresDeviceIdleIndex)) != 0, ((int) statement9.getLong(requiresBatteryNotLowIndex)) != 0, ((int) statement9.getLong(requiresStorageNotLowIndex)) != 0, statement9.getLong(triggerContentUpdateDelayIndex), statement9.getLong(triggerMaxContentDelayIndex), WorkTypeConverters.byteArrayToSetOfTriggers(statement9.getBlob(contentUriTriggersIndex))), (int) statement9.getLong(runAttemptCountIndex), WorkTypeConverters.intToBackoffPolicy((int) statement9.getLong(backoffPolicyIndex)), statement9.getLong(backoffDelayDurationIndex), statement9.getLong(lastEnqueueTimeIndex), statement9.getLong(minimumRetentionDurationIndex), statement9.getLong(scheduleRequestedAtIndex), ((int) statement9.getLong(runInForegroundIndex)) != 0, WorkTypeConverters.intToOutOfQuotaPolicy((int) statement9.getLong(outOfQuotaPolicyIndex)), (int) statement9.getLong(periodCountIndex), (int) statement9.getLong(generationIndex), statement9.getLong(nextScheduleTimeOverrideIndex), (int) statement9.getLong(nextScheduleTimeOverrideGenerationIndex), (int) statement9.getLong(stopReasonIndex), statement9.isNull(traceTagIndex) ? null : statement9.getText(traceTagIndex), statement9.isNull(backoffOnSystemInterruptionsIndex) ? null : Boolean.valueOf(((int) statement9.getLong(backoffOnSystemInterruptionsIndex)) != 0));
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller receives the record.
                    return id;
                } finally {
                    // Also runs when a getter or converter throws partway through the row, so a
                    // failed mapping does not leave the prepared statement open.
                    statement9.close();
                }
      }
      // Reached for every label other than 23.
      return null;
   }
}

// More cases of unnamed.StringEvent that nothing constructs (sites: only StringEvent(0) ChatComposables,
// StringEvent(9) ComposeHelpers2, StringEvent(19) PlayerEventForwarder): 1, 10, 15 semantics blocks of library composables on
// R8-renamed semantics keys/setters (androidx.compose.ui.semantics.f.h/f.i, d.u, d.M: not mappable with certainty), 13 and 16
// string helpers of a library copy (StringsKt.isStandalone, MapsKt__MapsKt.normalize exist nowhere). They stay out of the build (README).
final class StringEventMoreCases {
    /**
     * Per-case string: the value handed to the receiver in cases 1, 10 and 15, the running result
     * in case 13, and the expected value in case 16.
     */
    String argument;
    /**
     * obj is the per-case input, a SemanticsPropertyReceiver for cases 1, 10 and 15 and a String
     * for cases 13 and 16; the unchecked casts throw ClassCastException on any other type.
     */
    Object invoke(int kind, Object obj) {
        switch (kind) {
            case 1:
                String avatarUrl = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener2 = (SemanticsPropertyReceiver) obj;
                // Case 1 hands the receiver to two static calls, first with the constant 1 and
                // then with argument, and returns Unit.
                androidx.compose.ui.semantics.f.h(setOnFocusChangeListener2, 1);
                androidx.compose.ui.semantics.f.i(setOnFocusChangeListener2, avatarUrl);
                return Unit.INSTANCE;
            case 10:
                String avatarUrl2 = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener7 = (SemanticsPropertyReceiver) obj;
                androidx.compose.ui.semantics.f.i(setOnFocusChangeListener7, avatarUrl2);
                // Case 10 makes the same call with argument, then stores a boxed 0.0f under the
                // key read here.
                androidx.compose.ui.semantics.SemanticsPropertyKey gVar = androidx.compose.ui.semantics.d.u;
                Float f = Float.valueOf(0.0f);
                // SemanticsPropertyReceiver.set stores the value under the given key on this
                // receiver.
                setOnFocusChangeListener7.set(gVar, f);
                return Unit.INSTANCE;
            case 13:
                // This branch rewrites argument, so the instance carries state across calls and
                // the result depends on call order.
                String member = (String) obj;
                if (!StringsKt.isStandalone(member)) {
                    // A member that is not standalone is appended to the text so far, so argument
                    // must be non-null here or concat throws.
                    this.argument = this.argument.concat(member);
                } else if (member.length() >= this.argument.length()) {
                    this.argument = member;
                }
                // Returns the text after any change, which is the unchanged argument when a
                // shorter standalone member was ignored.
                return this.argument;
            case 15:
                String key = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener8 = (SemanticsPropertyReceiver) obj;
                // Case 15 stores argument under the key read here and returns Unit.
                setOnFocusChangeListener8.set(androidx.compose.ui.semantics.d.M, key);
                return Unit.INSTANCE;
            case 16:
                String binary = (String) obj;
                // Only the input is normalized, so argument must already be in normalized form to
                // match.
                return Boolean.valueOf(MapsKt__MapsKt.normalize(binary).equals(this.argument));
        }
        // Any kind other than 1, 10, 13, 15 or 16 returns null.
        return null;
    }
}
