/*
 * Action value whose only data is isBot; equality, hashing and the text form, such as
 * "ShowBlockedToast(isBot=true)", all come from that flag.
 */
package unnamed;

public final class ShowBlockedToastEvent implements ActionSource {
    public boolean isBot;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowBlockedToastEvent) && this.isBot == ((ShowBlockedToastEvent) obj).isBot;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isBot);
    }

    public final String toString() {
        return StringFormatter.concatWithBoolean("ShowBlockedToast(isBot=", ")", this.isBot);
    }
}
