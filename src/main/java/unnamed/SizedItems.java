/*
 * Single-method interface that reports an int size.
 */
package unnamed;

public interface SizedItems {
    int getSize();
}
