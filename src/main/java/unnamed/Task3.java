/*
 * Single-method callback interface whose execute3 takes no arguments and returns nothing.
 */
package unnamed;

public interface Task3 {
   void execute3();
}
