package com.melronix.openmedia.presentation.activity;

import static org.junit.Assert.assertEquals;

import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AttachmentInfo;
import unnamed.MediaUiState;

/**
 * Job 16 (view media and files): a file sent to the chat (through the chat's upload route, as in job 10) opens in the
 * media viewer as the file item's click (ClickHandler 2) opens it; the viewer loads and decrypts the file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class OpenMediaActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aSentFileOpensInTheViewer() throws Exception {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        ITextMessage sent = ChatScreen.sendFile(chatScreen);
        String chatId = chatScreen.chat.getChatId();
        IAttachmentFile file = (IAttachmentFile) sent.getAttachmentsByType(IAttachment.AttachmentType.FILE).get(0);
        assertEquals("report.pdf", file.getName());

        // the file item's click (ClickHandler 2) opens the viewer on the chat's files; its screen is not drawn (not made
        // visible: the compose BackHandler needs androidx.navigationevent-compose, not on the class path), its state is
        // watched as the screen watches it
        OpenMediaActivity viewer = Robolectric.buildActivity(OpenMediaActivity.class,
                OpenMediaActivity.Companion.createIntent(chatScreen, chatId, sent.getMessageId(), "files_media")).create().start().resume().get();
        StateFlow<?> uiState = viewer.viewModel.getValue().getUiState();
        FlowKt.launchIn(uiState, CoroutineScopeKt.MainScope());
        MediaUiState shown = StandIn.await("the file in the viewer", () -> {
            Object state = uiState.getValue();
            return state instanceof MediaUiState && !((MediaUiState) state).getAssets().isEmpty()
                    && ((MediaUiState) state).getAssets().get(0) != null ? (MediaUiState) state : null;
        });
        AttachmentInfo info = (AttachmentInfo) shown.getAssets().get(0);
        assertEquals("%PDF-1.4 shift report", new String(Files.readAllBytes(new File(info.assetPath).toPath()), StandardCharsets.UTF_8));
    }
}
