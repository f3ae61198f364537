package com.melronix.messenger.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.ViewModelProvider;

import com.melronix.account.presentation.model.AccountUiState;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import com.melronix.avatar.presentation.activity.AvatarActivity;
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.settings.ContactAndFollowUsActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.CroppingState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * After the login and its first sync, the main screen's settings tab shows its rows by their words ("Contact us"
 * opens the contact screen, whose address writes an e-mail to the support) and the own profile, whose header's "Edit"
 * opens its editor and whose avatar sheet's gallery entry opens the avatar screen: the picture picked there is cropped
 * and uploaded as the user's avatar, which the header then shows. Log out: the tab's "Log out", confirmed, opens the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the header's avatar is drawn, as a user sees it
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SettingsFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theSettingsTabShowsTheOwnProfileAndOpensItsEditor() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));

        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(activity.getWindow().getDecorView(), "Settings");
        SettingsFragment settings = StandIn.await("the settings tab",
                () -> (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcv_container));
        assertEquals("101", settings.currentUser.getUserId());

        // the tab's rows read their words
        View screen = activity.getWindow().getDecorView();
        for (String row : new String[] {"Sessions", "Message settings", "Access code settings", "Privacy", "Contact us",
                "Manual and FAQ", "About us", "Invite colleagues", "Version 7.1.1"}) {
            assertTrue(row, Views.textView(screen, row).isShown());
        }

        // "Contact us" opens the contact screen, whose address writes to the support
        while (shadowOf(activity).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(screen, "Contact us");
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactAndFollowUsActivity.class.getName(), contact.getComponent().getClassName());
        Activity contactUs = Robolectric.buildActivity(ContactAndFollowUsActivity.class, contact).setup().get();
        Views.tap(contactUs.getWindow().getDecorView(), "support@feedback.example");
        assertEquals("mailto:support@feedback.example", shadowOf(contactUs).getNextStartedActivity().getDataString());

        // the profile header's edit word opens the profile editor
        while (shadowOf(activity).getNextStartedActivity() != null) { } // what the main screen opened before
        AccountViewModel account = new ViewModelProvider(settings).get(AccountViewModel.class);
        StandIn.await("the own account", () -> account.getUiStateFlow().getValue() instanceof AccountUiState ? true : null);
        ComposeTree.click("Edit");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditThisProfileActivity.class.getName(), edit.getComponent().getClassName());

        // the avatar opens its sheet, whose gallery entry opens the avatar screen
        while (shadowOf(activity).getNextStartedActivityForResult() != null) { } // the editor
        // from here frames come at the display's vsync as on a device, not whenever the looper idles: the sheet's drag
        // handle tooltip and the avatar screen's loading spinner animate on every frame
        ShadowChoreographer.setPaused(true);
        ComposeTree.click("avatar camera icon");
        ComposeTree.click("Choose from gallery");
        IntentForResult request = StandIn.await("the avatar screen", () -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(AvatarActivity.class.getName(), request.intent.getComponent().getClassName());
        AvatarActivity avatar = Robolectric.buildActivity(AvatarActivity.class, request.intent).setup().get();

        // the system photo picker, answered with a photo of the device; the cropping screen's done button
        IntentForResult picker = StandIn.await("the photo picker", () -> shadowOf(avatar).getNextStartedActivityForResult());
        shadowOf(avatar).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(avatar))));
        CroppingScreenViewModel cropping = new ViewModelProvider(avatar).get(CroppingScreenViewModel.class);
        StandIn.await("the crop frame over the picture", () -> cropping.getState().getValue() instanceof CroppingState
                && ((CroppingState) cropping.getState().getValue()).getCropRect() != null ? true : null);
        ComposeTree.await(avatar.getString(R.string.cancel));
        ComposeTree.click("Done");
        StandIn.await("the cropped picture", () -> avatar.isFinishing() ? true : null);
        shadowOf(activity).receiveResult(request.intent, shadowOf(avatar).getResultCode(), shadowOf(avatar).getResultIntent());
        StandIn.await("the avatar upload", () -> account.getUiStateFlow().getValue() instanceof AccountUiState
                && ((AccountUiState) account.getUiStateFlow().getValue()).getConfiguration().getHasAvatar() ? true : null);
        // the header's avatar shows the green photo (dimmed under its camera icon) in place of the initials
        StandIn.await("the new photo in the header", () -> {
            Rect at = ComposeTree.await("avatar").getBoundsInWindow();
            int shown = drawn(screen, (at.getLeft() + at.getRight()) / 2, at.getTop() + at.getHeight() / 5);
            return Color.green(shown) > 80 && Color.red(shown) < 40 && Color.blue(shown) < 40 ? true : null;
        });

        // the tab's log out, confirmed, starts over at the loading screen, which opens the sign-up
        Views.tap(screen, "Log out");
        Views.tap(Views.window("Do you want to log out?"), "Confirm");
        Intent logout = MainScreen.awaitStarted("the loading screen", activity, LoadingActivity.class);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, logout).setup().get();
        MainScreen.awaitStarted("the sign-up", loading, SignupActivity.class);
    }

    /** The colour that the screen draws at the point. */
    private static int drawn(View screen, float x, float y) {
        Bitmap shot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.translate(-x, -y);
        screen.draw(canvas);
        int colour = shot.getPixel(0, 0);
        shot.recycle();
        return colour;
    }

    /** A small green photo of the device. */
    private static File picture(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "IMG_0001.png");
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(0, 200, 0));
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
