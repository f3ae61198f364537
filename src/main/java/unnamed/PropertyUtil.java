/*
 * Looks up string properties by name in three steps, consulting a per-thread override map between
 * two privileged actions. getProperty returns the first non-null result: action 3, then the
 * calling thread's override map, then action 4. isTrueProperty matches "true" in any letter case.
 * The two override methods add or remove the allow_unsafe_integer entry for the current thread
 * only.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

public abstract class PropertyUtil {
    /**
     * Each thread has its own map, so an override set on one thread is invisible to the others.
     */
    public static final ThreadLocal overrides = new ThreadLocal();

    public static String getProperty(final String name) {
        PropertyAction systemAction = new PropertyAction(3);
        systemAction.name = name;
        VarHandle.storeStoreFence();
        String value = (String) AccessController.doPrivileged(systemAction);
        // A value from action 3 wins, so an override is consulted only when it returns null. With
        // a null there and an override of "true", the result is "true".
        if (value != null)
            return value;
        Map overrideMap = (Map) overrides.get();
        if (overrideMap != null) {
            String overrideValue = (String) overrideMap.get(name);
            if (overrideValue != null)
                return overrideValue;
        }
        PropertyAction fallbackAction = new PropertyAction(4);
        fallbackAction.name = name;
        VarHandle.storeStoreFence();
        return (String) AccessController.doPrivileged(fallbackAction);
    }

    /**
     * Only a four-letter, case-insensitive "true" counts; for example, "TRUE" and "tRuE" pass,
     * while " true" and "yes" do not. An AccessControlException also yields false.
     */
    public static boolean isTrueProperty(String s) {
        try {
            String property = getProperty(s);
            if (property == null)
                ;
            else if (property.length() == 4)
                if ((property.charAt(0) == 't' || property.charAt(0) == 'T') && (property.charAt(1) == 'r' || property.charAt(1) == 'R') && (property.charAt(2) == 'u' || property.charAt(2) == 'U') && (property.charAt(3) == 'e' || property.charAt(3) == 'E'))
                    return true;
        } catch (AccessControlException e) {
        }
        return false;
    }

    public static void clearUnsafeIntegerOverride() {
        Map overrideMap = (Map) overrides.get();
        if (overrideMap != null) {
            String previous = (String) overrideMap.remove("org.bouncycastle.asn1.allow_unsafe_integer");
            if (previous != null) {
                // Removing an empty map from the thread local means a later lookup on this thread
                // finds no map at all.
                if (overrideMap.isEmpty())
                    overrides.remove();
                "true".equals(StringCase.toLowerCase(previous));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void setUnsafeIntegerOverride() {
        isTrueProperty("org.bouncycastle.asn1.allow_unsafe_integer");
        Map overrideMap = (Map) overrides.get();
        // The map is created lazily, on the first override for this thread.
        if (overrideMap == null) {
            overrideMap = new HashMap();
            overrides.set(overrideMap);
        }
        overrideMap.put("org.bouncycastle.asn1.allow_unsafe_integer", "true");
    }
}
