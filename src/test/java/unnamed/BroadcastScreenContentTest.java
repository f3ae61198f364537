package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.NewChatOptions;
import com.melronix.testing.OtherDevice;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new broadcast chat: the main screen's new-chat option "broadcast" (BroadcastScreenContent) creates a chat whose
 * members read but can't write; only its admin sends. (A class of its own: a second Compose sheet in one test JVM
 * shows no more frames.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class BroadcastScreenContentTest {

    @Test
    public void aBroadcastChatsMembersCannotWriteToIt() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        IChat chat = NewChatOptions.created(melronix, "Broadcast chat", "Announcements");

        assertEquals("Announcements", chat.getTitle());
        assertFalse(chat.getAllowSending());
        assertEquals(IBackend.MessageSendFailureReason.NOT_AUTHORIZED, bob.trySend(chat.getChatId(), "ciphered reply", null));
    }
}
