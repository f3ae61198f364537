// Library-internal cases moved out of unnamed.WorkerTask: copies of Compose foundation background text measurement (snapshot + ParagraphIntrinsics) and WorkManager launchOperation (tracing, Operation.SUCCESS/FAILURE) internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.os.Trace;
import androidx.compose.ui.unit.LayoutDirection;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.contacts.Contact;
import com.melronix.messenger.uicomponents.menu.SortType;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds two unrelated cases keyed by label: case 0 measures a text's intrinsic widths inside a
 * helper scope, and case 3 runs a block and reports its success or failure to both a result sink
 * and a future completer.
 */
final class WorkerTaskCases {
   /**
    * These five untyped slots carry the values for each case, and each case casts them to its own
    * types, so the same slot holds the text in case 0 and the id in case 3.
    */
   Object owner;
   Object label;
   Object second;
   Object third;
   Object fourth;
   Object invoke(int label) {
      switch (label) {
            case 0: {
                TextStyle style = (TextStyle)this.owner;
                LayoutDirection layoutDirection = (LayoutDirection)this.second;
                String text = (String)this.label;
                DensityConverter density = (DensityConverter)this.third;
                Config typefaceAdapter = (Config)this.fourth;
                // The section is begun before the try and ended in the outer finally, so it closes
                // on every path, including a measurement that throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    ClipboardHelper helper = ClipboardHelperFactory.create(null, null);
                    try {
                        // enter returns the value that was current before, and the inner finally
                        // hands it back to restore whether or not measuring throws.
                        ClipboardHelperCompanion previous = helper.enter();
                        try {
                            // The style's unset attributes are filled in for the given layout
                            // direction before the paragraph is measured.
                            TextStyle mergedStyle = androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, layoutDirection);
                            EmptyList emptyList = EmptyList.INSTANCE;
                            ParagraphMeasurer paragraphMeasurer = new ParagraphMeasurer(text, mergedStyle, emptyList, emptyList, typefaceAdapter, density);
                            paragraphMeasurer.computeMaxIntrinsicWidth();
                            paragraphMeasurer.computeMinIntrinsicWidth();
                        }
                        finally {
                            ClipboardHelperCompanion.restore(previous);
                        }
                    }
                    catch(Throwable error) {
                        // A failure releases the helper and rethrows the same throwable, so the
                        // commit below runs only after a measurement that completed.
                        try {
                            throw error;
                        }
                        finally {
                            helper.release();
                        }
                    }
                    // On success the helper is committed and its result checked before release, so
                    // release is reached once on the normal path and once on the failing one.
                    helper.commit().check();
                    helper.release();
                }
                finally {
                    Trace.endSection();
                }

                return null;
            }
            case 3: {
                ActionRunner actionRunner = (ActionRunner)this.owner;
                String id = (String)this.label;
                Function0 block = (Function0)this.second;
                ResultSink resultSink = (ResultSink)this.third;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.fourth;
                // Tracing is read once, so the end of the section below is skipped exactly when
                // its beginning was, even if tracing is switched meanwhile.
                boolean tracingEnabled = Tracing.isEnabled();
                try
                {
                    if (tracingEnabled) {
                        Trace.beginSection(TraceLabels.sectionName(id));
                    }
                    try {
                        // Any throwable from the block is caught here, so it never reaches the
                        // caller; it goes to the sink and the completer instead.
                        block.invoke();
                        SuccessResult successResult = ActionRunner.SUCCESS;
                        // The sink gets the shared SUCCESS value before the completer resolves the
                        // future with the same value.
                        resultSink.setResult(successResult);
                        completer.set(successResult);
                    } catch (Throwable throwable) {
                        FailureResult failureResult = new FailureResult();
                        failureResult.error = throwable;
                        // The fence orders the store of error before the store that publishes
                        // failureResult, so a thread that reads the result also sees its error.
                        VarHandle.storeStoreFence();
                        resultSink.setResult(failureResult);
                        completer.setException(throwable);
                    }
                } finally {
                    if (tracingEnabled) {
                        Trace.endSection();
                    }
                }
                return null;
            }
      }
      // Any other label does nothing and returns null.
      return null;
   }
}

// Case 2 of unnamed.WorkerTask, another version of the live-location day list update (LocationSession exists
// nowhere); no site builds WorkerTask(2) (the only construction is WorkerTask(1) in TaggedRunnable.kt).
final class WorkerTaskLocationCase {
    Object owner, second, third, fourth, label;
    /**
     * Only kind 2 has work; any other kind returns at once.
     */
    void invoke(int kind) {
        switch (kind) {
            case 2: {
                LocationSession locationSession = (LocationSession)this.owner;
                IUser user = (IUser)this.second;
                LiveLocationItem liveLocationItem = (LiveLocationItem)this.third;
                List dayLocations = (List)this.fourth;
                String currentDay = (String)this.label;
                // The item is updated only when the session belongs to this user; a session of
                // another user leaves the item as it was.
                if (TextUtils2.safeEquals(locationSession.userId, user.getUserId())) {
                    liveLocationItem.update(locationSession, dayLocations, currentDay);
                    return;
                }
                return;
            }
        }
    }
}
