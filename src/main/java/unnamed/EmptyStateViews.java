package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The members and add-members screens' empty state (one per tab), whose own layout is lost: the
 * plainest composable that shows what it is given, its title and its description (both formatted
 * with formatArgs), as one text. The icon, style and offset arguments are taken as the callers pass
 * them and not drawn; defaults bit 1 means no modifier.
 */
public final class EmptyStateViews {
    private EmptyStateViews() {
    }

    public static final void EmptyState(Modifier modifier, int icon, int title, int description, int style, float offset,
            Object[] formatArgs, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1960137402);
        Modifier shown = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        String titleText = StringResources_androidKt.stringResource(title, formatArgs, composer, 0);
        String descriptionText = StringResources_androidKt.stringResource(description, formatArgs, composer, 0);
        // Every Text parameter but the text and the modifier keeps its default (mask bits 2..17).
        TextComposable.Text(titleText + "\n" + descriptionText, shown, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, true,
                0, 0, null, composer, 0, 0, 196092);
        composer.endReplaceGroup();
    }
}
