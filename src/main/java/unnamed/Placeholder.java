/*
 * Empty public class with no fields or methods; it can be created or extended as is.
 */
package unnamed;

public class Placeholder {
}
