package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** A group-type chat made from the main screen's new-chat options, as Alice makes it there. */
public final class NewChatOptions {

    private NewChatOptions() {}

    /**
     * Alice signed in, the main screen's new-chat button and the option of those words ("New group", "Broadcast chat")
     * tapped, Bob and Carol picked, the name typed and Create tapped: the chat the main screen is then asked to open.
     */
    public static IChat created(Melronix melronix, String option, String name) {
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        // frames at the display's vsync: the screen's sheets poll their popups' places on every frame
        ShadowChoreographer.setPaused(true);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View root = screen.getWindow().getDecorView();
        Views.tap(root, "New chat");
        StandIn.await("the options", () -> screen.findViewById(R.id.fab_new_chat).getVisibility() == View.GONE ? Boolean.TRUE : null);
        Views.tap(root, option);
        ComposeTree.click("Bob Berger");
        ComposeTree.click("Carol Conrad");
        ComposeTree.click("Done");
        ComposeTree.await("Members (3)");
        ComposeTree.type("Group name", name);
        ComposeTree.click("Create");

        Intent opened = StandIn.await("the new chat to open", () -> {
            Intent started = shadowOf(screen).getNextStartedActivity();
            return started != null && started.hasExtra("CHAT_ID") ? started : null;
        });
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        return melronix.getChatsHandler().getChat(opened.getStringExtra("CHAT_ID"));
    }
}
