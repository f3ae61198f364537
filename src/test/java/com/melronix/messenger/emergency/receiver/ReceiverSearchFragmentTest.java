package com.melronix.messenger.emergency.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melronix.messenger.R;
import com.melronix.messenger.emergency.EmergencyAlertActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Emergency / SOS (job 28): with the microphone and location allowed, the alert screen asks for the location and
 * its navigation opens the receiver page, which shows the user's circles and lists (the empty notice when there are
 * none); its back arrow navigates up to the alert.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ReceiverSearchFragmentTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theAlertOpensTheReceiverPageAndItsBackArrowReturns() {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION);

        EmergencyAlertActivity alert = Robolectric.buildActivity(EmergencyAlertActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) alert.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        ReceiverSearchFragment page = StandIn.await("the receiver page", () -> shown(host, ReceiverSearchFragment.class));

        boolean noReceivers = Melronix.getInstance().getUsersHandler().getCircles(false).isEmpty()
                && Melronix.getInstance().getUsersHandler().getLists().isEmpty();
        assertEquals(noReceivers ? View.VISIBLE : View.GONE, page.requireView().findViewById(R.id.gr_empty).getVisibility());

        page.requireView().findViewById(R.id.iv_back).performClick();
        // the back arrow navigates up to the alert
        assertEquals(R.id.emergencyFragment, host.getNavController().getCurrentDestination().getId());
    }

    private static <F extends Fragment> F shown(NavHostFragment host, Class<F> type) {
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return type.isInstance(current) && current.getView() != null ? type.cast(current) : null;
    }
}
