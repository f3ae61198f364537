/*
 * Declares one operation that assigns a value to an object's described property.
 */
package unnamed;

public interface PropertySetter extends PropertyBase {
  void setValue(Object object, PropertyDescriptorInfo property, Object value);
}
