/*
 * Abstract holder exposing one shared HostCompanion created at class load.
 */
package unnamed;

public abstract class CompanionHost {

    public static final HostCompanion Companion = new HostCompanion();
}
