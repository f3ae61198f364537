/*
 * Runnable that passes its input string to one of three handler calls, chosen by the mode fixed at
 * construction.
 */
package unnamed;

import com.melronix.core.SignupHandler;

public final class SignupTask implements Runnable {
    public final int mode;
    public String input;
    public SignupHandler handler;

    public SignupTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Mode 0 reports success, 1 resends the PIN, and any other value signs in; handler and
        // input must be set before run.
        switch (mode) {
            case 0: {
                this.handler.notifyRegistrationSuccess(this.input);
                return;
            }
            case 1: {
                this.handler.resendPinAsync(this.input);
                return;
            }
            default: {
                this.handler.signInAsync(this.input);
                return;
            }
        }
    }
}
