package unnamed;

/**
 * Utility methods for bit spreading and interleaving operations.
 */
public abstract class BitInterleaver {

	/**
	 * Spreads the lower 16 bits of an int with a 1-bit gap between each bit.
	 *
	 * @param x The integer value to spread
	 * @return The spread value with bits separated by gaps
	 */
	public static int spreadBits(int x) {
		// Take the lower 16 bits so the spread result fits in 32 bits
		int a = (x & 0x0000FFFF);
		// Each step halves the block width (8, 4, 2, 1) and masks off the overlap. Example: 11
		// (0b1011) becomes 69 (0b1000101).
		a = (a | (a << 8)) & 0x00FF00FF;
		a = (a | (a << 4)) & 0x0F0F0F0F;
		a = (a | (a << 2)) & 0x33333333;
		a = (a | (a << 1)) & 0x55555555;
		return a;
	}

	/**
	 * Spreads each 16-bit half of an int with 1-bit gaps: the low half into the
	 * lower 32 bits of the result, the high half into the upper 32 bits.
	 *
	 * @param x The integer value to spread
	 * @return The spread halves packed into one long
	 */
	public static long spreadBitsToLong(int x) {
		// Each xor swap moves one block width (8, 4, 2, 1), so bits of the low and high halves end
		// up alternating: even bits hold the low half, odd bits hold the high half.
		int t = ((x >>> 8) ^ x) & 0x0000FF00;
		x ^= (t ^ (t << 8));
		t = ((x >>> 4) ^ x) & 0x00F000F0;
		x ^= (t ^ (t << 4));
		t = ((x >>> 2) ^ x) & 0x0C0C0C0C;
		x ^= (t ^ (t << 2));
		t = ((x >>> 1) ^ x) & 0x22222222;
		x ^= (t ^ (t << 1));

		// The long masks also clear the sign extension of x. Example: 0x00030001 gives
		// 0x0000000500000001.
		return ((x >>> 1) & 0x55555555L) << 32 | (x & 0x55555555L);
	}

	/**
	 * Spreads each 32-bit half of a long with 1-bit gaps: the low half into
	 * {@code targets[begin]}, the high half into {@code targets[begin + 1]}.
	 *
	 * @param begin   Index of the first target element
	 * @param xLong   The value to spread
	 * @param targets Array receiving the two spread halves
	 */
	public static void spreadLongInto(int begin, long xLong, long targets[]) {
		// Same swap sequence as spreadBitsToLong, starting one width wider at 16.
		long t = ((xLong >>> 16) ^ xLong) & 0x00000000FFFF0000L;
		xLong ^= (t ^ (t << 16));
		t = ((xLong >>> 8) ^ xLong) & 0x0000FF000000FF00L;
		xLong ^= (t ^ (t << 8));
		t = ((xLong >>> 4) ^ xLong) & 0x00F000F000F000F0L;
		xLong ^= (t ^ (t << 4));
		t = ((xLong >>> 2) ^ xLong) & 0x0C0C0C0C0C0C0C0CL;
		xLong ^= (t ^ (t << 2));
		t = ((xLong >>> 1) ^ xLong) & 0x2222222222222222L;
		xLong ^= (t ^ (t << 1));

		// Needs begin + 1 < targets.length; otherwise the first slot is written before the second
		// write throws.
		int i = begin;
		targets[i++] = (xLong) & 0x5555555555555555L;
		targets[i] = ((xLong >>> 1) & 0x5555555555555555L);
	}

	/**
	 * Spreads the lower 8 bits of an int with a 1-bit gap between each bit.
	 *
	 * @param x The integer value to spread
	 * @return The spread value in the lower 16 bits
	 */
	public static int spreadBytes(int x) {
		int y = 0;
		// Only the lower 8 bits are used, so the 8-bit step is skipped. Example: 0xFF gives
		// 0x5555.
		y = ((x & 0x000000FF));
		y = (((y << 4) | y) & 0x0000F0F);
		y = (((y << 2) | y) & 0x00003333);
		y = (((y << 1) | y) & 0x00005555);
		return y;
	}

	/**
	 * Gathers the even bits of a long into its lower 32 bits and the odd bits
	 * into its upper 32 bits.
	 *
	 * @param x The value to rearrange
	 * @return The rearranged value
	 */
	public static long compactBits(long x) {
		// The swaps run in reverse order from spreadLongInto, which undoes its interleave.
		// Example: 0b10 (odd bit 0) gives 0x100000000.
		long t = ((x >>> 1) ^ x) & 0x2222222222222222L;
		x ^= (t ^ (t << 1));
		t = ((x >>> 2) ^ x) & 0x0C0C0C0C0C0C0C0CL;
		x ^= (t ^ (t << 2));
		t = ((x >>> 4) ^ x) & 0x00F000F000F000F0L;
		x ^= (t ^ (t << 4));
		t = ((x >>> 8) ^ x) & 0x0000FF000000FF00L;
		x ^= (t ^ (t << 8));
		t = ((x >>> 16) ^ x) & 0x00000000FFFF0000L;
		x ^= (t ^ (t << 16));

		return x;
	}

	public abstract LinkNode createNode(NodeSource a);

	public abstract ThreadNode createEdge(NodeSource a);

	public abstract void connect(ThreadNode a, ThreadNode b);

	public abstract void lockEdge(ThreadNode e, Thread lockId);

	public abstract boolean equalsNodes(AtomicTarget e, LinkNode a, LinkNode b);

	public abstract boolean equalsEdges(AtomicTarget e, ThreadNode a, ThreadNode b);

	public abstract boolean equalsObjects(AtomicTarget e, Object a, Object b);
}
