/*
 * Packs many single-string callbacks into one Function1: kind, fixed at construction, selects the
 * branch, and the mutable argument field supplies the string that branch uses, so argument must be
 * assigned before invoke runs. The branches set a Compose content description (some also a role),
 * run a parameterized SQLite query or update on a connection, compare a field of the input with
 * argument, or write argument into a React WritableMap. The expected type of obj differs per
 * branch and is enforced only by the cast.
 */
package unnamed;

import androidx.work.Data;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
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

public final class StringEvent implements Function1 {

    /**
     * Kinds without their own case (1, 10, 13, 15, 16, 23, and any above 28 or below 0) all run
     * the default period_count update.
     */
    public final int kind;
    /**
     * Read on every invoke, so reassigning it changes what later calls bind or compare.
     */
    public String argument;

    public StringEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.kind) {
            // Cases 0 and 2 only set the content description; 7, 8, 9 and 18 also set role value
            // 5.
            case 0:
                final String filter = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(setOnFocusChangeListener, filter);
                return Unit.INSTANCE;
            case 2:
                final String conversationId = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(setOnFocusChangeListener3, conversationId);
                return Unit.INSTANCE;
            // COUNT(*)>0 yields 1 or 0, and a nonzero first column gives true; if step finds no
            // row the result is false. Example: two dependency rows naming this prerequisite give
            // 1, so true.
            case 3:
                SQLiteConnection db = (SQLiteConnection) obj;
                SQLiteStatement statement = db.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                // The finally block closes the statement on every exit, including returns inside
                // try and exceptions from bindText or step; every SQL branch below follows this
                // pattern.
                try {
                    statement.bindText(1, this.argument);
                    if (statement.step()) {
                        if (((int) statement.getLong(0)) != 0) {
                            result = true;
                            return Boolean.valueOf(result);
                        }
                    }
                    result = false;
                    return Boolean.valueOf(result);
                } finally {
                    statement.close();
                }
            // Collects each work_spec_id that lists argument as prerequisite; with no match the
            // result is an empty list, never null.
            case 4:
                SQLiteConnection db2 = (SQLiteConnection) obj;
                SQLiteStatement statement2 = db2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement2.bindText(1, this.argument);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        arrayList2.add(statement2.getText(0));
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            // True when the work named by argument has no prerequisite outside state 2, because
            // COUNT(*)=0 then yields 1. Example: a work with no dependency rows counts 0, so the
            // result is true.
            case 5:
                SQLiteConnection db3 = (SQLiteConnection) obj;
                SQLiteStatement statement3 = db3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    statement3.bindText(1, this.argument);
                    if (statement3.step()) {
                        if (((int) statement3.getLong(0)) != 0) {
                            result = true;
                            return Boolean.valueOf(result);
                        }
                    }
                    result = false;
                    return Boolean.valueOf(result);
                } finally {
                    statement3.close();
                }
            // Predicate comparing the pair's first element with argument through
            // TextUtils2.safeEquals.
            case 6:
                Pair pair = (Pair) obj;
                return Boolean.valueOf(TextUtils2.safeEquals(pair.getFirst(), this.argument));
            case 7:
                String imgUrl = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener4 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(setOnFocusChangeListener4, imgUrl);
                SemanticsRoles.setRole(setOnFocusChangeListener4, 5);
                return Unit.INSTANCE;
            case 8:
                final String imgUrl2 = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener5 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(setOnFocusChangeListener5, imgUrl2);
                SemanticsRoles.setRole(setOnFocusChangeListener5, 5);
                return Unit.INSTANCE;
            case 9:
                String userName = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener6 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(setOnFocusChangeListener6, userName);
                SemanticsRoles.setRole(setOnFocusChangeListener6, 5);
                return Unit.INSTANCE;
            // obj must be an ITextMessage; any other IMessage fails the cast.
            case 11:
                IMessage iMessage = (ITextMessage) obj;
                return Boolean.valueOf(TextUtils2.safeEquals(iMessage.getMessageId(), this.argument));
            // Returns null both when no Preference row has this key and when its long_value is
            // NULL, otherwise the boxed long.
            case 12:
                SQLiteConnection db4 = (SQLiteConnection) obj;
                SQLiteStatement statement4 = db4.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement4.bindText(1, this.argument);
                    return !statement4.step() ? null : statement4.isNull(0) ? null : Long.valueOf(statement4.getLong(0));
                } finally {
                    statement4.close();
                }
            // A single step runs the DELETE, and the result is Unit however many rows were
            // removed.
            case 14:
                SQLiteConnection db5 = (SQLiteConnection) obj;
                SQLiteStatement statement5 = db5.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement5.bindText(1, this.argument);
                    statement5.step();
                    return Unit.INSTANCE;
                } finally {
                    statement5.close();
                }
            // Calls equals on statusText, so a null statusText throws instead of yielding false.
            case 17:
                UserActivity activity = (UserActivity) obj;
                return Boolean.valueOf(activity.statusText.equals(this.argument));
            case 18:
                String imgUrl3 = this.argument;
                SemanticsPropertyReceiver setOnFocusChangeListener9 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(setOnFocusChangeListener9, imgUrl3);
                SemanticsRoles.setRole(setOnFocusChangeListener9, 5);
                return Unit.INSTANCE;
            // Stores argument under the subtitleTracks key and returns Unit.
            case 19:
                WritableMap payload = (WritableMap) obj;
                payload.putString("subtitleTracks", this.argument);
                return Unit.INSTANCE;
            case 20:
                SQLiteConnection db6 = (SQLiteConnection) obj;
                SQLiteStatement statement6 = db6.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement6.bindText(1, this.argument);
                    ArrayList arrayList3 = new ArrayList();
                    while (statement6.step()) {
                        arrayList3.add(statement6.getText(0));
                    }
                    return arrayList3;
                } finally {
                    statement6.close();
                }
            // Here argument is the whole SQL statement, prepared and stepped once with nothing
            // bound.
            case 21:
                SQLiteConnection db7 = (SQLiteConnection) obj;
                SQLiteStatement statement7 = db7.prepare(this.argument);
                try {
                    statement7.step();
                    return Unit.INSTANCE;
                } finally {
                    statement7.close();
                }
            case 22:
                SQLiteConnection db8 = (SQLiteConnection) obj;
                SQLiteStatement statement8 = db8.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement8.bindText(1, this.argument);
                    statement8.step();
                    return Unit.INSTANCE;
                } finally {
                    statement8.close();
                }
            // Null when there is no workspec row or its state is NULL; otherwise the stored int is
            // converted by WorkTypeConverters.intToState.
            case 24:
                SQLiteConnection db10 = (SQLiteConnection) obj;
                SQLiteStatement statement10 = db10.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement10.bindText(1, this.argument);
                    Integer integer = null;
                    if (statement10.step()) {
                        if (!statement10.isNull(0)) {
                            integer = Integer.valueOf((int) statement10.getLong(0));
                        }
                        if (integer != null) {
                            return WorkTypeConverters.intToState(integer.intValue());
                        }
                    }
                    return null;
                } finally {
                    statement10.close();
                }
            // Ids of works named argument whose state is outside 2, 3 and 5; case 27 does the same
            // through worktag tags.
            case 25:
                SQLiteConnection db11 = (SQLiteConnection) obj;
                SQLiteStatement statement11 = db11.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement11.bindText(1, this.argument);
                    ArrayList arrayList5 = new ArrayList();
                    while (statement11.step()) {
                        arrayList5.add(statement11.getText(0));
                    }
                    return arrayList5;
                } finally {
                    statement11.close();
                }
            // The CASE sees the row's old state, since SQL evaluates every SET expression before
            // the row changes, so a row in state 1 gets stop_reason 1 although state becomes 5 in
            // the same statement. The returned Integer comes from getTotalChangedRows on the same
            // connection, read right after the step.
            case 26:
                SQLiteConnection db12 = (SQLiteConnection) obj;
                SQLiteStatement statement12 = db12.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement12.bindText(1, this.argument);
                    statement12.step();
                    return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(db12));
                } finally {
                    statement12.close();
                }
            case 27:
                SQLiteConnection db13 = (SQLiteConnection) obj;
                SQLiteStatement statement13 = db13.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    statement13.bindText(1, this.argument);
                    ArrayList arrayList7 = new ArrayList();
                    while (statement13.step()) {
                        arrayList7.add(statement13.getText(0));
                    }
                    return arrayList7;
                } finally {
                    statement13.close();
                }
            // Resets run_attempt_count and returns the changed-row count the same way as case 26.
            case 28:
                SQLiteConnection db14 = (SQLiteConnection) obj;
                SQLiteStatement statement14 = db14.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statement14.bindText(1, this.argument);
                    statement14.step();
                    return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(db14));
                } finally {
                    statement14.close();
                }
            // Increments period_count by one per call, so two invocations for the same id add 2;
            // returns Unit.
            default:
                SQLiteConnection db15 = (SQLiteConnection) obj;
                SQLiteStatement statement15 = db15.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement15.bindText(1, this.argument);
                    statement15.step();
                    return Unit.INSTANCE;
                } finally {
                    statement15.close();
                }
        }
    }
}
