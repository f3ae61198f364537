/*
 * Contract for mapping an int to a width and a height, with a shared Companion instance.
 */
package unnamed;

public interface ItemMetrics2 {

    ItemMetricsCompanion Companion = ItemMetricsCompanion.INSTANCE;

    int getWidth(int value);

    int getHeight(int value);
}
