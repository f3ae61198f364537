package unnamed;

/**
 * A set of integer flags backed by a bit map.
 */
public final class IndexSet
{
	/**
	 * The bit set map for all possible indices.
	 */
	public BitFlags bits;
	
	/**
	 * Checks if the bit for a given index is set.
	 * 
	 * @param bit The index to be checked with
	 * @return whether or not the bit is set
	 */
	public boolean isBitSet(final int bit)
	{
		// An index that is out of range follows the backing bit set's own rules.
		return this.bits.values.get(bit);
	}
	
	/**
	 * Checks if any of these bits are set
	 * 
	 * @param bits The indices to be checked with
	 * @return whether any of them is set
	 */
	public boolean containsAny(final int... bits)
	{
		// Stops at the first set bit; an empty argument list returns false.
		for (final int bit : bits)
		{
			if (this.bits.values.get(bit))
			{
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean equals(final Object o)
	{
		if (this == o) return true;
		
		if (!(o instanceof IndexSet)) return false;
		
		final IndexSet that = (IndexSet)(o);
		
		// Equality compares the BitFlags objects, while the hash uses their values, so both must
		// agree for sets to work in hashed collections.
		return this.bits.equals(that.bits);
	}
	
	@Override
	public int hashCode()
	{
		return this.bits.values.hashCode();
	}
}
