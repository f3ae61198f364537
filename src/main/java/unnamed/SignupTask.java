package unnamed;

import com.melronix.core.SignupHandler;

/**
 * Sends the input to one of three handler callbacks, chosen by mode.
 */
public final class SignupTask implements Runnable {
    public final int mode;
    public String input;
    public SignupHandler handler;

    public SignupTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // 0 means registration success and 1 means resend PIN; every other value, including
        // negative ones, goes to sign-in.
        switch (mode) {
            case 0: {
                SignupHandler.dispatchRegistrationSuccess(this.handler, this.input);
                return;
            }
            case 1: {
                SignupHandler.dispatchResendPin(this.handler, this.input);
                return;
            }
            default: {
                SignupHandler.dispatchSignIn(this.handler, this.input);
                return;
            }
        }
    }
}
