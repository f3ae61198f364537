/*
 * Runnable that calls one of three SignupHandler dispatch methods, chosen by the type fixed at
 * construction, passing the handler field.
 */
package unnamed;

import com.melronix.core.SignupHandler;

public final class SignupRunnable implements Runnable {
    public SignupHandler handler;
    public final int type;

    public SignupRunnable(int i) {
        this.type = i;
    }

    public final void run() {
        int type = this.type;
        SignupHandler handler = this.handler;
        // Type 0 dispatches sign-in complete, 1 login success, and any other value the email
        // confirmation check.
        switch (type) {
            case 0:
                SignupHandler.dispatchSigninComplete(handler);
                break;
            case 1:
                SignupHandler.dispatchLoginSuccess(handler);
                break;
            default:
                SignupHandler.dispatchEmailConfirmationCheck(handler);
                break;
        }
    }
}
