/*
 * A navigation destination backed by an Intent. onInflate fills the intent and category from
 * IntentAttrs.styleable: index 4 gives the package, 0 the class, 1 the action, 2 the data URI and
 * 3 the category. Package, data and category are passed through resolveApplicationId first. equals
 * and hashCode compare the intent by its filter fields plus category, and toString names the
 * target class or else the action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

public final class IntentElement extends Navigator3 {

    public Intent intent;
    public String category;

    public IntentElement(NavigatorSource source) {
        super(source);
    }

    /**
     * Returns null for null input. Otherwise it replaces every ${applicationId} with the context's
     * package name, so "${applicationId}.VIEW" in package "p.q" becomes "p.q.VIEW".
     */
    public static String resolveApplicationId(Context context, String str) {
        if (str != null) {
            String packageName = context.getPackageName();
            packageName.getClass();
            return StringUtils.replaceAll(str, "${applicationId}", packageName);
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof IntentElement) || !super.equals(obj)) {
            return false;
        }
        Intent intent = this.intent;
        // Two null intents are equal. Otherwise Intent.filterEquals compares action, data, type,
        // package, component and categories, and ignores extras.
        if (intent != null ? !intent.filterEquals(((IntentElement) obj).intent)
                : ((IntentElement) obj).intent != null) {
            return false;
        }
        if (!TextUtils2.safeEquals(category, ((IntentElement) obj).category)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = super.hashCode() * 31;
        Intent intent = this.intent;
        // Uses filterHashCode, which follows the same fields as filterEquals, so equal objects
        // hash alike.
        int result2 = (result + (intent != null ? intent.filterHashCode() : 0)) * 31;
        String str = this.category;
        return result2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        context.getClass();
        super.onInflate(context, attributeSet);

        TypedArray typedArray = context.getResources().obtainAttributes(attributeSet, IntentAttrs.styleable);
        typedArray.getClass();

        String packageName = resolveApplicationId(context, typedArray.getString(4));

        // The intent is created on first need. Each later setter checks again, so every attribute
        // finds an intent.
        if (intent == null) {
            intent = new Intent();
        }
        Intent intent = this.intent;
        intent.getClass();
        intent.setPackage(packageName);

        String targetClass = typedArray.getString(0);
        if (targetClass != null) {
            // A leading dot makes the name relative to the package: ".Main" in "p.q" becomes
            // "p.q.Main". An empty class attribute throws here.
            if (targetClass.charAt(0) == '.') {
                targetClass = context.getPackageName() + targetClass;
            }
            ComponentName componentName = new ComponentName(context, targetClass);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            Intent intent2 = this.intent;
            intent2.getClass();
            intent2.setComponent(componentName);
        }

        String action = typedArray.getString(1);
        if (this.intent == null) {
            this.intent = new Intent();
        }
        Intent intent3 = this.intent;
        intent3.getClass();
        // This runs even when the attribute is absent, so a null action replaces any earlier one.
        intent3.setAction(action);

        String dataUri = resolveApplicationId(context, typedArray.getString(2));
        if (dataUri != null) {
            Uri data = Uri.parse(dataUri);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            Intent intent4 = this.intent;
            intent4.getClass();
            intent4.setData(data);
        }

        // Resolved the same way as the package, so it may be null.
        this.category = resolveApplicationId(context, typedArray.getString(3));

        // Recycled only after all reads, because the array must not be used once recycled.
        typedArray.recycle();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Intent intent = this.intent;
        Intent intent2 = intent;
        ComponentName componentName = null;
        if (intent != null) {
            componentName = intent2.getComponent();
        }
        sb.append(super.toString());
        // The component class wins over the action. With neither set, only the parent's text is
        // returned.
        if (componentName != null) {
            sb.append(" class=");
            sb.append(componentName.getClassName());
        } else if (intent2 != null) {
            String intentName = intent2.getAction();
            if (intentName != null) {
                sb.append(" action=");
                sb.append(intentName);
            }
        }
        return sb.toString();
    }
}
