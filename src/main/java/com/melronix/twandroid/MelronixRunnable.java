package com.melronix.twandroid;

/**
 * Runs the action of the given helper with the given Melronix instance.
 */
public final class MelronixRunnable implements Runnable {

    public MelronixAction helper;

    public Melronix melronix;

    @Override
    public final void run() {
        MelronixAction.invokeConnectedSync(helper, melronix);
    }

}
