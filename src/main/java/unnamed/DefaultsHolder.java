/*
 * Interface that exposes the shared DefaultsCompanion instance as its Companion constant.
 */
package unnamed;

public interface DefaultsHolder {

    public static final DefaultsCompanion Companion = DefaultsCompanion.INSTANCE;
}
