/*
 * Holds a mutable PlayerBase reference. toString builds text through
 * ToStringHelper.appendClassName with this class and ": ", followed by the player.
 */
package unnamed;

public final class ValueHolder6 implements Describable {
    public PlayerBase player;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ToStringHelper.appendClassName(ValueHolder6.class, sb, ": ");
        sb.append(player);
        return sb.toString();
    }
}
