package unnamed;

import com.melronix.core.entities.IPermissions;
import com.melronix.twandroid.Melronix;

/**
 * The chat screen's call features from the organisation's permissions, read where the app reads
 * them (Melronix.permissions()): VoIP is allow_voip_calls, voice is the microphone permission the
 * app's voice features ask for (allow_access_microphone). Both are read on each question, so a
 * permissions update applies at once.
 */
public final class OrgCallFeatures implements CallFeatures {

    @Override
    public boolean isVoipEnabled() {
        IPermissions permissions = Melronix.permissions();
        return Boolean.TRUE.equals(permissions.getAllowVoipCalls());
    }

    @Override
    public boolean isVoiceEnabled() {
        IPermissions permissions = Melronix.permissions();
        return Boolean.TRUE.equals(permissions.getAllowAccessMicrophone());
    }
}
