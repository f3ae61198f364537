/*
 * Holds one AvatarImage, built at class load by LazyFactory2 from a DefaultValueProvider.
 */
package unnamed;

public abstract class LazyHolder2 {

    public static final AvatarImage value = LazyFactory2.create(new DefaultValueProvider(11));
}
