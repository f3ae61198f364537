/*
 * Holds a full ID and a 32-character analytics ID derived from a hashed session key by the
 * three-argument constructor. The no-argument constructor leaves both null and switches toString
 * to print them as fullId(analyticsId).
 */
package unnamed;

import android.util.Log;

import java.lang.invoke.VarHandle;

import kotlin.text.StringsKt;

public final class IndexEntry {
    /**
     * 1 from the no-argument constructor, 0 from the other; only 1 selects the custom toString.
     */
    public final int mode;
    public String analyticsId;
    public String fullId;

    public IndexEntry() {
        this.mode = 1;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(this.fullId);
                sb.append("(");
                return BuilderUtils.appendTwo(sb, this.analyticsId, ")");
            default:
                return super.toString();
        }
    }

    public IndexEntry(String sessionKey, boolean noPrefix, boolean verificationMode) {
        this.mode = 0;
        // Throws NullPointerException for a null session key.
        sessionKey.getClass();
        this.fullId = "";
        this.analyticsId = "";
        // With noPrefix false, a key abc becomes the prefix abc_; with noPrefix true the prefix is
        // empty.
        String concat = !noPrefix ? sessionKey.concat("_") : "";
        SessionHashProvider sessionHashProvider = new SessionHashProvider();
        sessionHashProvider.keyPrefix = concat;
        VarHandle.storeStoreFence();
        this.fullId = sessionHashProvider.sessionHash();
        // take keeps the first 32 characters, or the whole string if it is shorter; sessionHash is
        // called again rather than reusing fullId.
        String shortHash = StringsKt.take(sessionHashProvider.sessionHash(), 32);
        this.analyticsId = shortHash;
        // Logs at verbose level only when verification mode is on and the ID is non-empty.
        if (verificationMode && shortHash.length() != 0) {
            Log.v("PINGBACK", StringsKt.trimIndent("\n            =================================================================\n            ====================== VERIFICATION MODE ========================\n\n            YOUR ANALYTICS ID IS: " + shortHash + "\n\n            1. Go to developers.giphy.com and start the verification process to\n            get your production API key.\n            2. You will be asked to enter a verification code during this process.\n            Copy and paste the code from above into the field provided\n            3. IMPORTANT: Remember to set \"enableVerificationMode = false\" once the\n            verification is done.\n            =================================================================\n            =================================================================\n        "));
        }
    }
}
