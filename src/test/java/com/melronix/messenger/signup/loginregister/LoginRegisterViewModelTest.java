package com.melronix.messenger.signup.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.melronix.messenger.R;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.OnBackendUrlChanged;
import unnamed.OnEmailChanged;
import unnamed.OnLoginClicked;
import unnamed.OnLoginModeChanged;
import unnamed.OnLoginSucceeded;
import unnamed.OnPasswordChanged;
import unnamed.OnPhoneNumberChanged;
import unnamed.OnPrefixChanged;
import unnamed.OnRegisterClicked;
import unnamed.OnRestoreSavedData;
import unnamed.OnScreenInit;

/**
 * Log in (job 3): on a fresh install the sign-up's login form, given an e-mail, a password and the backend URL as a
 * person types it, logs in to the stand-in server through the app's SignupHandler and goes on to the sync screen; the
 * form's refusals (a wrong password, a registration the server refuses for want of licences) show their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LoginRegisterViewModelTest {

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void aLoginWithEmailPasswordAndBackendUrlSignsInAndGoesOnToTheSync() {
        StandIn.initializedCore();
        // as the loading screen opens it on a fresh install (StartupRoutine)
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).create().start().resume().get();
        LoginRegisterViewModel form = new ViewModelProvider(activity).get(LoginRegisterViewModel.class);
        AtomicReference<Object> event = firstEvent(form.getLoginEventFlow(), activity);
        // the screen's launched effect, then the form as a person fills it in (the URL typed without the slash)
        form.onLoginRegisterEvent(OnRestoreSavedData.INSTANCE);
        form.onLoginRegisterEvent(OnScreenInit.INSTANCE);
        form.onLoginRegisterEvent(new OnLoginModeChanged(true));
        form.onLoginRegisterEvent(new OnEmailChanged("Alice@melronix.test"));
        form.onLoginRegisterEvent(new OnPasswordChanged("alice-secret-1"));
        form.onLoginRegisterEvent(new OnBackendUrlChanged(url.substring(0, url.length() - 1)));
        form.onLoginRegisterEvent(OnLoginClicked.INSTANCE);

        assertSame(OnLoginSucceeded.INSTANCE, StandIn.await("the login", event::get));
        assertTrue(Melronix.isAuthenticated());
        assertEquals(url, Melronix.getInstance().getBackendUrl());
        assertEquals(Integer.valueOf(4), Melronix.getDataStore().getUserData().getSignupNextStep());
    }

    @Test
    public void aWrongPasswordAndAnOutOfLicencesAnswerShowTheirDialogs() throws Exception {
        StandIn.initializedCore();
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).create().start().resume().get();
        LoginRegisterViewModel form = new ViewModelProvider(activity).get(LoginRegisterViewModel.class);
        form.onLoginRegisterEvent(OnRestoreSavedData.INSTANCE);
        form.onLoginRegisterEvent(OnScreenInit.INSTANCE);
        form.onLoginRegisterEvent(new OnLoginModeChanged(true));
        form.onLoginRegisterEvent(new OnEmailChanged("carol@melronix.test"));
        form.onLoginRegisterEvent(new OnPasswordChanged("not-carols-password"));
        form.onLoginRegisterEvent(new OnBackendUrlChanged(url));
        form.onLoginRegisterEvent(OnLoginClicked.INSTANCE);
        StandIn.await("the refusal", () -> form.getDialogState().getValue().isVisible() ? Boolean.TRUE : null);
        assertEquals(activity.getString(R.string.wrong_password_title), form.getDialogState().getValue().getTitle());
        form.getDialogState().getValue().getDismissAction().invoke();

        // the organisation has no licence left for a new user: the registration is refused with 402
        StandIn.failNext("{\"status\": 402, \"path\": \"u/register/.*\", \"times\": 1}");
        form.onLoginRegisterEvent(new OnLoginModeChanged(false));
        form.onLoginRegisterEvent(new OnPrefixChanged("49"));
        form.onLoginRegisterEvent(new OnPhoneNumberChanged("15100000888"));
        form.onLoginRegisterEvent(new OnEmailChanged("erin@melronix.test"));
        form.onLoginRegisterEvent(OnRegisterClicked.INSTANCE);
        StandIn.await("the licence refusal", () -> form.getDialogState().getValue().isVisible() ? Boolean.TRUE : null);
        assertEquals(activity.getString(R.string.out_of_licences_text), form.getDialogState().getValue().getMessage());
        assertEquals(Integer.valueOf(1), Melronix.getDataStore().getUserData().getSignupNextStep());
    }

    /** The first event the screen would collect from the view model's flow. */
    private static AtomicReference<Object> firstEvent(Flow<?> events, LifecycleOwner screen) {
        AtomicReference<Object> first = new AtomicReference<>();
        FlowKt.launchIn(FlowKt.onEach(events, (event, continuation) -> {
            first.compareAndSet(null, event);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(screen));
        return first;
    }
}
