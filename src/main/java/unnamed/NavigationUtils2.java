/*
 * Finds the parent of an Android activity for Up navigation and builds the Intent that opens it.
 * The parent name comes from ActivityInfo.parentActivityName, with a fallback to the
 * android.support.PARENT_ACTIVITY meta-data entry. A parent that has no parent of its own is
 * opened with Intent.makeMainActivity; otherwise a plain component Intent is used. The class also
 * holds three Compose lambda constants and a theme-color lookup.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class NavigationUtils2 {
    public static Intent getParentActivityIntent(android.app.Activity activity) {
        // The platform's own answer takes priority; the manifest lookup below runs only when it
        // returns null.
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }
        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A missing entry for the activity itself becomes an unchecked
            // IllegalArgumentException. A missing parent entry, further down, is logged instead
            // and yields null.
            throw new IllegalArgumentException((Throwable)e);
        }
        if (parentName == null) {
            return null;
        }
        // The parent is resolved in the activity's own package.
        ComponentName parentComponent = new ComponentName((Context)activity, parentName);
        try {
            if (getParentActivityName((Context)activity, parentComponent) == null) {
                return Intent.makeMainActivity(parentComponent);
            }
            return new Intent().setComponent(parentComponent);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }

    /**
     * Unlike the activity variant, lookup failures propagate here as NameNotFoundException, and
     * the parent component takes the child component's package name.
     */
    public static Intent getParentIntentForComponent(Context context, ComponentName childComponent) throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(context, childComponent);
        if (parentName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(childComponent.getPackageName(), parentName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    public static String getParentActivityName(Context context, ComponentName childComponent) throws PackageManager.NameNotFoundException {
        String parentName;
        ActivityInfo childInfo = context.getPackageManager().getActivityInfo(childComponent, 269222528);
        String parentName2 = childInfo.parentActivityName;
        if (parentName2 != null) {
            return parentName2;
        }
        BaseBundle metaData = childInfo.metaData;
        if (metaData == null) {
            return null;
        }
        if ((parentName = metaData.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        // A leading dot marks a name relative to the app: ".Main" in package a.b becomes a.b.Main.
        // The prefix is the context's package, not the child component's.
        if (parentName.charAt(0) == '.') {
            return context.getPackageName() + parentName;
        }
        return parentName;
    }

    /**
     * Each constant is created once at class load and wraps a ComposeLambdaDispatcher with its own
     * kind number under a fixed key.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-2078085020, false, new unnamed.ComposeLambdaDispatcher(9));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-700675532, false, new unnamed.ComposeLambdaDispatcher(10));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-979925269, false, new unnamed.ComposeLambdaDispatcher(11));

    public static final long getThemeColor(int resourceId, Composer composer) {
        ComposableKey compositionKey = ComposeDefaults.compositionKey;
        androidx.compose.runtime.ProvidableCompositionLocal context = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The Context and Resources are read from the composition locals of the supplied composer.
        Context context2 = (Context) composerImpl.consume(context);
        Resources resources = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
        Resources.Theme theme = context2.getTheme();
        ThreadLocal tempValue = ColorResources.tempValue;
        // Resolves the color resource against the context's theme and converts the resulting ARGB
        // int to a Compose Color, which is returned as its packed long.
        return androidx.compose.ui.graphics.ColorKt.Color(resources.getColor(resourceId, theme));
    }
}
