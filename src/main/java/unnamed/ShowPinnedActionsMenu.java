/*
 * Message action that carries one pinned message. Equality, hash and text form all come from that
 * message alone.
 */
package unnamed;

public final class ShowPinnedActionsMenu implements MessageAction {
    public PinnedMessage messagePinned;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPinnedActionsMenu)) {
            return false;
        }
        ShowPinnedActionsMenu showPinnedActionsMenu = (ShowPinnedActionsMenu) obj;
        // A null messagePinned makes equals and hashCode throw NullPointerException.
        return this.messagePinned.equals(showPinnedActionsMenu.messagePinned);
    }

    @Override
    public final int hashCode() {
        return this.messagePinned.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowPinnedActionsMenu(messagePinned=" + this.messagePinned + ")";
    }
}
