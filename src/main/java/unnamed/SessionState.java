/*
 * Abstract base that holds a session delegate, an insertion-ordered set of observers and a UUID,
 * plus one shared companion object.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class SessionState {
    public SessionDelegate delegate;
    public LinkedHashSet observers;
    public UUID uuid;
    public static final SessionStateCompanion Companion = new SessionStateCompanion();
}
