package com.melronix.messenger.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

import unnamed.CheckEmailConfirmation;
import unnamed.LoadFonts;
import unnamed.NavigateEvent;
import unnamed.OnBackendUrlChanged;
import unnamed.OnEmailChanged;
import unnamed.OnPhoneNumberChanged;
import unnamed.OnPrefixChanged;
import unnamed.OnRegisterClicked;
import unnamed.OnRegistrationSucceeded;
import unnamed.OnRestoreSavedData;
import unnamed.OnScreenInit;
import unnamed.OnTosAcceptedChanged;
import unnamed.PinEventRefresh;
import unnamed.PinEventStart;
import unnamed.PinInput;
import unnamed.PinSignIn;
import unnamed.PrefillEmail;
import unnamed.RegisterListeners;
import unnamed.ResendPinLoadingStop;

/**
 * Sign up (job 2): on a fresh install the sign-up screens register a new phone number and e-mail with the stand-in
 * server, check the e-mail's confirmation, sign in with the PIN the server sent and go on to the sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SignupActivityTest {

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void aNewPhoneAndEmailRegisterThenThePinSignsIn() throws Exception {
        StandIn.initializedCore();
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).create().start().resume().get();
        ViewModelProvider screens = new ViewModelProvider(activity);

        // the login/register screen: its launched effect, then the registration form
        LoginRegisterViewModel form = screens.get(LoginRegisterViewModel.class);
        List<Object> formEvents = events(form.getLoginEventFlow(), activity);
        form.onLoginRegisterEvent(OnRestoreSavedData.INSTANCE);
        form.onLoginRegisterEvent(OnScreenInit.INSTANCE);
        form.onLoginRegisterEvent(new OnPrefixChanged("49"));
        form.onLoginRegisterEvent(new OnPhoneNumberChanged("15100000999"));
        form.onLoginRegisterEvent(new OnEmailChanged("dave@melronix.test"));
        form.onLoginRegisterEvent(new OnBackendUrlChanged(url));
        form.onLoginRegisterEvent(new OnTosAcceptedChanged(true));
        form.onLoginRegisterEvent(OnRegisterClicked.INSTANCE);
        assertSame(OnRegistrationSucceeded.INSTANCE, StandIn.await("the registration", () -> first(formEvents)));

        // the e-mail confirmation screen: its launched effect, then "confirmed"
        EmailConfirmViewModel email = screens.get(EmailConfirmViewModel.class);
        List<Object> emailEvents = events(email.getEventFlow(), activity);
        email.onEmailConfirmEvent(PrefillEmail.INSTANCE);
        email.onEmailConfirmEvent(RegisterListeners.INSTANCE);
        email.onEmailConfirmEvent(LoadFonts.INSTANCE);
        assertEquals("dave@melronix.test", email.getUiStateFlow().getValue().email);
        email.onEmailConfirmEvent(CheckEmailConfirmation.INSTANCE);
        StandIn.await("the e-mail's confirmation", () -> first(emailEvents));
        assertEquals(Integer.valueOf(3), Melronix.getDataStore().getUserData().getSignupNextStep());

        // the PIN screen: its launched effect, then the PIN the server sent
        PinConfirmViewModel pin = screens.get(PinConfirmViewModel.class);
        List<Object> pinEvents = events(pin.getEventFlow(), activity);
        pin.onPinConfirmEvent(PinEventStart.INSTANCE);
        pin.onPinConfirmEvent(PinEventRefresh.INSTANCE);
        pin.onPinConfirmEvent(ResendPinLoadingStop.INSTANCE);
        pin.onPinConfirmEvent(new PinInput(sentPin()));
        pin.onPinConfirmEvent(PinSignIn.INSTANCE);
        Object next = StandIn.await("the PIN sign-in", () -> first(pinEvents));
        assertEquals("sync_screen", ((NavigateEvent) next).route);
        assertTrue(Melronix.isAuthenticated());
    }

    /** The events the screen would collect from a view model's flow. */
    private static List<Object> events(Flow<?> flow, LifecycleOwner screen) {
        List<Object> seen = new CopyOnWriteArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(flow, (event, continuation) -> {
            seen.add(event);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(screen));
        return seen;
    }

    private static Object first(List<Object> events) {
        return events.isEmpty() ? null : events.get(0);
    }

    /** The one pending registration's PIN, as the stand-in's control route lists it. */
    private static String sentPin() throws Exception {
        try (InputStream in = new URL(url + "_control/pins").openStream()) {
            Matcher pin = Pattern.compile(":\\s*\"(\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue("no pending registration", pin.find());
            return pin.group(1);
        }
    }
}
