/*
 * Wraps a property map as a getter: invoking it looks the object up in the map, and both info and
 * base return that same map.
 */
package unnamed;

public final class MapLookupFunction extends PropertyAccessor implements Getter {
    public PropertyMap map;

    @Override
    public final Object invoke(Object obj) {
        return this.map.get(obj);
    }

    @Override
    public final PropertyDescriptorInfo getInfo() {
        return this.map;
    }

    @Override
    public final PropertyBase getBase() {
        return this.map;
    }
}
