/*
 * Looks up TabLayout's declared selectTab(TabEntry, boolean) once at class load, makes it
 * accessible and keeps it in SELECT_TAB.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;

public abstract class TabSelectionAccessor {
    public static final Method SELECT_TAB;

    static {
        Method selectTab = null;
        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = TabEntry.class;
        parameterTypes[1] = Boolean.TYPE;

        try {
            Method declaredMethod = TabLayout.class.getDeclaredMethod("selectTab", parameterTypes);
            declaredMethod.setAccessible(true);
            selectTab = declaredMethod;
        } catch (NoSuchMethodException e) {
            ErrorThrower.throwWrapped(e);
        }

        SELECT_TAB = selectTab;
    }


}
