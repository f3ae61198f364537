package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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
