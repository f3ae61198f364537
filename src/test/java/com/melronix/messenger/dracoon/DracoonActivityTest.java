package com.melronix.messenger.dracoon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.testing.ChatScreen;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Dracoon file share, up to its host: the chat's Dracoon button opens the Dracoon screen for the chat, which
 * sends the user to Dracoon's OAuth sign-in in the browser (dracoon.team can't be had here). Without the Dracoon
 * app on the device the chat offers no Dracoon button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class DracoonActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theChatsDracoonButtonLeadsToDracoonsSignIn() {
        // the device has the Dracoon app, which the button asks for
        PackageInfo dracoonApp = new PackageInfo();
        dracoonApp.packageName = "com.dracoon";
        dracoonApp.applicationInfo = new ApplicationInfo();
        dracoonApp.applicationInfo.packageName = "com.dracoon";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(dracoonApp);
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.bt_add));
        Views.tap(chatScreen.getWindow().getDecorView(), chatScreen.getString(R.string.dracoon_file));
        Intent opened = shadowOf(chatScreen).getNextStartedActivity();
        assertEquals(DracoonActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(chatScreen.chat.getChatId(), opened.getStringExtra("CHAT_ID"));

        DracoonActivity dracoon = Robolectric.buildActivity(DracoonActivity.class, opened).setup().get();
        // its token field and Save, shown with their words
        Views.field(dracoon.getWindow().getDecorView(), "Access token from Dracoon");
        Views.shown(dracoon.getWindow().getDecorView(), "Save");
        Intent browser = shadowOf(dracoon).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri signIn = browser.getData();
        assertEquals("dracoon.team", signIn.getHost());
        assertEquals("/oauth/authorize", signIn.getPath());
        assertEquals("https://dracoon.team/oauth/callback", signIn.getQueryParameter("redirect_uri"));
    }

    @Test
    public void withoutTheDracoonAppTheChatOffersNoDracoonButton() {
        ChatActivity chatScreen = ChatScreen.openChatAsAlice();
        assertEquals(View.GONE, chatScreen.workspaceView.findViewById(R.id.bt_dracoon).getVisibility());
    }
}
