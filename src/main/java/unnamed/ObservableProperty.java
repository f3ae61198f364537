/*
 * Holds one value and lets subclasses veto or react to changes. setValue asks beforeChange first,
 * stores the new value only when it returns true, and then calls afterChange with the old and new
 * values. By default every change is accepted and nothing happens afterwards.
 */
package unnamed;

public abstract class ObservableProperty implements PropertySetter {

    private Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    public void afterChange(PropertyDescriptorInfo property, Object oldValue, Object value) {
    }

    public boolean beforeChange(PropertyDescriptorInfo property, Object oldValue, Object newValue) {
        return true;
    }

    @Override
    public Object getValue(Object thisRef, PropertyDescriptorInfo property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, PropertyDescriptorInfo property, Object value) {
        Object oldValue = this.value;
        // A veto leaves the old value in place and skips afterChange.
        if (beforeChange(property, oldValue, value)) {
            this.value = value;
            // afterChange runs after the store, so getValue already returns the new value inside
            // it.
            afterChange(property, oldValue, value);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
