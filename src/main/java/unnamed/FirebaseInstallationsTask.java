/*
 * Runnable that hands its installations instance and enabled flag to a static
 * FirebaseInstallations method chosen by caseIndex: c for 0, b for any other value.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable{

    public final int caseIndex;
    /**
     * Both public fields must be assigned before run, which passes them unchanged.
     */
    public boolean enabled;
    public FirebaseInstallations installations;

    public FirebaseInstallationsTask (int caseIndex){
        this.caseIndex = caseIndex;
    }


    @Override
    public final void run() {

        int caseIndex = this.caseIndex;

        switch (caseIndex){
            case 0: {
                FirebaseInstallations.c(this.installations , this.enabled );
                break;
            }
            default: {
                FirebaseInstallations.b(this.installations , this.enabled );

                break;
            }
        }

    }
}
