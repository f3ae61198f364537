package com.melronix.messenger.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.melronix.account.presentation.model.AccountUiState;
import com.melronix.account.presentation.model.ChangeAvatar;
import com.melronix.account.presentation.viewmodel.AccountViewModel;
import com.melronix.avatar.presentation.activity.AvatarActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Job 36: after the login and its first sync, the main screen's settings tab shows the own profile, whose header opens
 * its editor and whose avatar sheet's gallery entry uploads the picture the avatar screen returns as the user's avatar.
 */
@RunWith(RobolectricTestRunner.class)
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
        activity.bottomNavigation.setSelectedItemId(R.id.item_settings);
        SettingsFragment settings = StandIn.await("the settings tab",
                () -> (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcv_container));
        assertEquals("101", settings.currentUser.getUserId());

        // a tap on the profile header opens the profile editor
        while (shadowOf(activity).getNextStartedActivity() != null) { } // what the main screen opened before
        View profile = settings.getView().findViewById(R.id.compose_view_profile);
        AccountViewModel account = new ViewModelProvider(settings).get(AccountViewModel.class);
        StandIn.await("the own account", () -> account.getUiStateFlow().getValue() instanceof AccountUiState ? true : null);
        tap(profile, profile.getWidth() / 2f); // right of the avatar, which opens the avatar sheet
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditThisProfileActivity.class.getName(), edit.getComponent().getClassName());

        // the avatar sheet's gallery entry (ChangeAvatar) opens the avatar screen, whose cropped picture is uploaded
        while (shadowOf(activity).getNextStartedActivityForResult() != null) { } // the editor
        account.onIntent(ChangeAvatar.INSTANCE);
        IntentForResult gallery = StandIn.await("the avatar screen", () -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(AvatarActivity.class.getName(), gallery.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putExtra("CROPPED_IMAGE_PATH", picture(activity).getPath()));
        StandIn.await("the avatar upload", () -> account.getUiStateFlow().getValue() instanceof AccountUiState
                && ((AccountUiState) account.getUiStateFlow().getValue()).getConfiguration().getHasAvatar() ? true : null);
    }

    /** A small picture, as the avatar screen leaves its cropped image in the app's files. */
    private static File picture(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A finger's tap near the view's top, x pixels from its left. */
    private static void tap(View view, float x) {
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
