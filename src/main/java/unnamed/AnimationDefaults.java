/*
 * Class loading calls SizeFactory.create(16, 8) without keeping its result, and fixes defaultSize
 * at 200.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final float defaultSize;

    static {
        SizeFactory.create(16.0f, 8.0f);
        defaultSize = 200.0f;
    }
}
