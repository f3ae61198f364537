package com.melronix.testing;

import com.melronix.twandroid.Melronix;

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
}
