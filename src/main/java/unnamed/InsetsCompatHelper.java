/*
 * Sets one inset type on the inherited platformBuilder, converting both the type index and the
 * ViewInsets value to their platform forms.
 */
package unnamed;

public final class InsetsCompatHelper extends InsetsBuilderBase {
    public void setInsetsForType(int i, ViewInsets insets) {
        this.platformBuilder.setInsets(InsetsTypes.toPlatformType(i), insets.toPlatformInsets());
    }

    public InsetsCompatHelper(WindowInsetsWrapper windowInsets) {
        super(windowInsets);
    }

    public InsetsCompatHelper() {
    }
}
