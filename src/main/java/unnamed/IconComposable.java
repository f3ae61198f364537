package unnamed;

import android.graphics.drawable.Icon;

/**
 * Composable lambda that renders an icon through CompositeCodecAdapter.
 */
public final class IconComposable implements Function2 {
    public CompositeCodecAdapter owner;
    public android.graphics.drawable.Icon icon;
    public final int type;
    /**
     * Both branches of invoke do the same thing, so type does not affect the output.
     */
    public IconComposable(int type) { this.type = type; }
    @Override public Object invoke(Object o1, Object o2) {
        int t = this.type;
        Unit2 result = Unit2.INSTANCE;
        switch (t) {
            case 0: {
                CompositeCodecAdapter owner = this.owner;
                android.graphics.drawable.Icon icon = this.icon;
                Composer c = (Composer) o1;
                ((Integer) o2).intValue();
                owner.render(icon, c, ChangedFlags.toChangedFlags(49));
                return result;
            }
            default: {
                CompositeCodecAdapter owner2 = this.owner;
                android.graphics.drawable.Icon icon2 = this.icon;
                Composer c2 = (Composer) o1;
                ((Integer) o2).intValue();
                // The same call as case 0.
                owner2.render(icon2, c2, ChangedFlags.toChangedFlags(49));
                return result;
            }
        }
    }
}
