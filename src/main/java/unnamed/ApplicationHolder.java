/*
 * Plain mutable holder pairing an Application with a Lazy value.
 */
package unnamed;

import com.melronix.messenger.Application;

import kotlin.Lazy;

public final class ApplicationHolder {
    public Application application;
    public Lazy lazy;
}
