package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.media.presentation.activity.MediaActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.media.ItemToSend;
import com.melronix.messenger.message.PollCreateActivity;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/** The chat screen on a chat of the signed-in user's own. */
public final class ChatScreen {

    private ChatScreen() {}

    /** Alice logged in, her new chat "Team" created through ChatsHandler and opened as the chat list opens a chat. */
    public static ChatActivity openChatAsAlice() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        ChatsHandler chats = melronix.getChatsHandler();
        AtomicReference<Object> created = new AtomicReference<>();
        chats.createNewChat("group", chats.createNewChatSecret(), "Team", true, false, null, Collections.emptyList(), null, null,
                new ChatsHandler.IChatCreateCallback() {
                    @Override public void chatCreated(IChat chat) { created.set(chat); }
                    @Override public void chatCreateFailed(IBackend.ChatCreateFailureReason reason) { created.set(reason); }
                });
        Object chat = StandIn.await("the new chat", created::get);
        assertTrue("chat not created: " + chat, chat instanceof IChat);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("CHAT_ID", ((IChat) chat).getChatId());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * The poll "Lunch?" (Pizza, Salad) made on the poll screen that the attachments menu's Poll opens (Attach, Poll, its
     * fields typed, Send), handed back to the chat as that screen returns it; returns the poll's id.
     */
    public static String makePoll(ChatActivity chatScreen) {
        Views.tap(chatScreen.getWindow().getDecorView(), "Attach");
        Views.tap(chatScreen.getWindow().getDecorView(), "Poll");
        Intent request = shadowOf(chatScreen).getNextStartedActivityForResult().intent;
        PollCreateActivity pollScreen = Robolectric.buildActivity(PollCreateActivity.class, request).setup().get();
        View window = pollScreen.getWindow().getDecorView();
        Views.field(window, "Question").setText("Lunch?");
        Views.field(window, "Choice 1").setText("Pizza");
        Views.field(window, "Choice 2").setText("Salad");
        Views.tap(window, "Send");
        StandIn.await("the poll screen to finish", () -> pollScreen.isFinishing() ? Boolean.TRUE : null);
        shadowOf(chatScreen).receiveResult(request, Activity.RESULT_OK, shadowOf(pollScreen).getResultIntent());
        return shadowOf(pollScreen).getResultIntent().getStringExtra("POLL_ID");
    }

    /** Attach, Gallery, a photo picked and sent: the chat goes behind the media screen until it hands the photo back. */
    public static void sendPhoto(ChatActivity chatScreen, String name) throws Exception {
        Views.tap(chatScreen.getWindow().getDecorView(), "Attach");
        // the attachments menu under Attach (the bar's own Gallery is disabled while it is open)
        View menu = (View) Views.shown(chatScreen.getWindow().getDecorView(), "Calendar").getParent().getParent().getParent();
        // a Connection problem notice over the menu goes by itself
        StandIn.await("the menu uncovered", () -> shows(chatScreen.getWindow().getDecorView(), "Connection problem") ? null : true);
        Views.tap(menu, "Gallery");
        ShadowActivity.IntentForResult request = StandIn.await("the media screen", () -> shadowOf(chatScreen).getNextStartedActivityForResult());
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(chatScreen);
        // frames at the display's vsync: the media screen's spinner animates on every frame
        ShadowChoreographer.setPaused(true);
        ActivityController<MediaActivity> mediaScreen = Robolectric.buildActivity(MediaActivity.class, request.intent).setup();
        system.callActivityOnStop(chatScreen);
        MediaActivity media = mediaScreen.get();
        ShadowActivity.IntentForResult picker = StandIn.await("the photo picker", () -> shadowOf(media).getNextStartedActivityForResult());
        File photo = new File(media.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(media).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ComposeTree.click("Send");
        StandIn.await("the media screen's result", () -> media.isFinishing() ? Boolean.TRUE : null);
        mediaScreen.pause();
        system.callActivityOnRestart(chatScreen);
        system.callActivityOnStart(chatScreen);
        shadowOf(chatScreen).receiveResult(request.intent, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
        system.callActivityOnResume(chatScreen);
        mediaScreen.stop().destroy();
        ShadowChoreographer.setPaused(false);
    }

    private static boolean shows(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A file sent through the chat screen's attachments menu (Attach, File); returns the message that carries it, once the server has it. */
    public static ITextMessage sendFile(ChatActivity chatScreen) throws Exception {
        return sendFile(chatScreen, "report.pdf", "%PDF-1.4 shift report");
    }

    /** The file of that name and text sent through the chat screen's attachments menu, as sendFile(chatScreen) sends one. */
    public static ITextMessage sendFile(ChatActivity chatScreen, String name, String text) throws Exception {
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.bt_add));
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.file));
        ShadowActivity.IntentForResult request = shadowOf(chatScreen).getNextStartedActivityForResult();
        assertEquals(MediaActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("FILE_PICKER", request.intent.getStringExtra("SCREEN"));

        // the sending screen's result (MappingCollector): the files to send (type 4: a file) and the chats to send to
        File report = new File(chatScreen.getCacheDir(), name);
        Files.write(report.toPath(), text.getBytes(StandardCharsets.UTF_8));
        String chatId = chatScreen.chat.getChatId();
        Bundle result = new Bundle();
        result.putParcelableArrayList("files-to-send", new ArrayList<>(Collections.singletonList(new ItemToSend(4, report, false, "", 1, "", null, null))));
        result.putStringArrayList("chats-list", new ArrayList<>(Collections.singletonList(chatId)));
        shadowOf(chatScreen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtras(result));

        ChatsHandler chats = Melronix.getInstance().getChatsHandler();
        return StandIn.await("the file message on the server", () -> {
            ITextMessage last = chats.getChat(chatId).getLastMessage();
            return last != null && last.getMessageStatus() == IMessage.MessageStatus.SENT ? last : null;
        });
    }
}
