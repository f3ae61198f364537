/*
 * App action that starts initialization for one user. Its equality, hash and text are based only
 * on `userId`, so two actions for the same user are equal.
 */
package unnamed;

public final class InitializeAction implements AppAction {
    public String userId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializeAction)) {
            return false;
        }
        InitializeAction initializeAction = (InitializeAction) obj;
        // A null `userId` on this side would fail here and in hashCode; the other side's id may be
        // null and then simply compares unequal.
        return userId.equals(initializeAction.userId);
    }

    @Override
    public final int hashCode() {
        return userId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces Initialize(userId=...).
        return StringFormat.concatThree("Initialize(userId=", userId, ")");
    }
}
