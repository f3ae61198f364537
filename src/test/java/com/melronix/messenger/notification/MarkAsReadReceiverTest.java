package com.melronix.messenger.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChatReaders;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MessageNotification;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Message notifications: the mark-as-read action (MarkAsReadReceiver) of a message's notification marks the
 * chat read at the backend, so the sender sees the message read. (A class of its own: the core is a JVM-wide singleton
 * that a second sign-in in the same JVM doesn't start afresh.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class MarkAsReadReceiverTest {

    @Test
    public void itsMarkAsReadActionTellsTheSenderTheMessageWasRead() throws Exception {
        MessageNotification shown = MessageNotification.show();
        Notification.Action markRead = Arrays.stream(shown.notification.actions).filter(a -> a.getRemoteInputs() == null)
                .findFirst().orElse(null);
        assertNotNull("the notification has no mark-as-read action", markRead);
        markRead.actionIntent.send();

        List<String> readers = StandIn.await("bob among the readers", () -> {
            AtomicReference<List<String>> read = new AtomicReference<>();
            shown.sender.backend.getChatReaders(shown.tid, shown.mid, null, new IBackend.IChatReadersCallback() {
                @Override public void onReadersPullSuccess(IChatReaders r) { read.set(r.getReaderIds()); }
                @Override public void onReadersPullError(IBackend.GenericNetFailureReason reason) { read.set(Collections.emptyList()); }
            });
            List<String> ids = StandIn.await("the chat's readers", read::get);
            return ids.contains("102") ? ids : null;
        });
        assertTrue(readers.contains("102"));
    }
}
