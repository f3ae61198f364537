package com.melronix.testing;

import androidx.startup.InitializationProvider;
import com.melronix.twandroid.Melronix;
import org.robolectric.Robolectric;

/** The group chat "Shift handover" that Bob, logged in on another device, opens with Alice. */
public final class BobsChat {

    public final OtherDevice bob;
    public final String secret;
    public final String tid;

    private BobsChat(OtherDevice bob, String secret, String tid) {
        this.bob = bob;
        this.secret = secret;
        this.tid = tid;
    }

    public static BobsChat opened(Melronix melronix) throws Exception {
        OtherDevice bob = OtherDevice.loggedIn(melronix, "bob@melronix.test", "bob-secret-2");
        String secret = melronix.getPlatformUtils().genAESKey();
        return new BobsChat(bob, secret, bob.newChat("group", "Shift handover", secret, "102"));
    }

    /**
     * The stand-in started, Bob's chat opened with Alice, and Alice signed in on this device, with WorkManager up as the
     * manifest's androidx.startup provider brings it up on a device.
     */
    public static BobsChat withAliceSignedIn() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = opened(melronix);
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.melronix.messenger.androidx-startup");
        return bobs;
    }
}
