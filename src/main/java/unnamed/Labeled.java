/*
 * Declares one method, getLabel, that exposes an object's label as a string.
 */
package unnamed;

public interface Labeled {

  String getLabel();
}
