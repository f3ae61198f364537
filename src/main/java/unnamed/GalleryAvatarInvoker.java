package unnamed;

import com.melronix.avatar.presentation.gallery.components.GalleryComposables;

/**
 * Composable lambda that renders the gallery content from the fields set after construction. Both
 * switch branches make the same call, so the variant value does not change the output.
 */
public final class GalleryAvatarInvoker
implements Lambda2 {
    public Modifier2 modifier;
    public GallerySettingsSuccess settings;
    public Callback3 onAction;
    public final int variant;

    public GalleryAvatarInvoker(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        Unit2 unit2 = Unit2.INSTANCE;
        switch (variant) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) object;
                // The changed flags passed in are always 1, and the second invoke argument is
                // ignored.
                GalleryComposables.GalleryContent(this.modifier, this.settings, this.onAction, composer, ChangedFlags.update(1));
                return unit2;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) object;
                GalleryComposables.GalleryContent(this.modifier, this.settings, this.onAction, composer, ChangedFlags.update(1));
                return unit2;
            }
        }
    }
}
