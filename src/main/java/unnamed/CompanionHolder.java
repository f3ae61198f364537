/*
 * Exposes CompanionObject.INSTANCE as the interface constant Companion.
 */
package unnamed;

public interface CompanionHolder {

    public static final CompanionObject Companion = CompanionObject.INSTANCE;
}
