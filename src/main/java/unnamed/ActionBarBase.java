/*
 * Declares an abstract action bar API in which subclasses must supply the title, subtitle, icon,
 * home-button, display, navigation, background and key-shortcut operations. The concrete methods
 * are inert defaults: they return null or false, or do nothing, until a subclass overrides them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ActionBarBase {

    public abstract boolean isHomeEnabled();

    public abstract void setHomeEnabled(boolean homeEnabled);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void collapseActionView();

    public abstract boolean onKeyShortcut(int hardwareButton, KeyEvent event);

    public abstract void setBackgroundDrawable(ColorDrawable colorDrawable);

    public abstract void setHomeButtonEnabled(boolean homeButtonEnabled);

    public abstract void setIcon(Drawable drawable);

    public abstract void setNavigationMode(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setDisplayHomeAsUp(boolean displayHomeAsUp);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleVisible(boolean visible);

    /**
     * Returns null unless a subclass overrides it, so by default callers receive no action mode
     * handle and must cope with null.
     */
    public ActionModeHandle startActionMode(RendererOwner actionModeHandler) {
        return null;
    }

    public boolean isOverflowShowing() {
        return false;
    }

    public void dispose() {
    }

    /**
     * Reports every key event as unhandled unless a subclass overrides it.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public boolean hasLogo() {
        return false;
    }
}
