/*
 * Supplies Random instances by casting whatever its RandomPool returns from get.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

	public final RandomPool randomPool;

	public ThreadLocalRandomProvider() {
		this.randomPool = new RandomPool(5);
	}

	@Override
	public Random getRandom() {
		return (Random)this.randomPool.get();
	}
}
