/*
 * One shared java.util.Random instance for any code that needs pseudo-random values.
 */
package unnamed;

import java.util.Random;

public abstract class RandomHolder {
    public static final Random random = new Random();
}
