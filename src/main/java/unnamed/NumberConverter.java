/*
 * Declares a single conversion that reads a Number from a JsonInputReader.
 */
package unnamed;

public interface NumberConverter {

    Number toNumber(JsonInputReader reader);
}
