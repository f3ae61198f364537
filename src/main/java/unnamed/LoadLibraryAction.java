/*
 * A PrivilegedAction that loads a native library by calling the public static loadLibrary(String,
 * boolean) of libraryClass through reflection. It reports the result as a LibraryLoadResult
 * instead of throwing. libraryClass and libraryName must be set before run is called.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PrivilegedAction;

public final class LoadLibraryAction implements PrivilegedAction {
    public Class libraryClass;
    public String libraryName;

    public boolean debug;

    @Override
	public final Object run() {
        LibraryLoadResult results;
        try
        {
            Method loadMethod = libraryClass.getMethod("loadLibrary", String.class, boolean.class);
            loadMethod.setAccessible(true);
            // The null receiver requires loadLibrary to be static. getMethod finds only public
            // methods, including inherited ones.
            loadMethod.invoke(null, libraryName, debug);
            results = new LibraryLoadResult(libraryName, true, true, null);
        }
        catch (InvocationTargetException e)
        {
            // The exception thrown inside loadLibrary is unwrapped, so the result holds the real
            // cause rather than the reflection wrapper.
            Throwable err = e.getCause();
            results = new LibraryLoadResult(libraryName, false, true, err);
        }
        catch (Throwable t)
        {
            // Lookup failures, access errors and anything else thrown are recorded in the result
            // as well.
            results = new LibraryLoadResult(libraryName, false, true, t);
        }
        return results;
    }
}
