/*
 * Interface whose single method, create, returns an Object.
 */
package unnamed;

public interface ObjectFactory {
    Object create();
}
