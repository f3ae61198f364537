/*
 * Value class for an event of unrecognized kind that compares, hashes and prints by id, timestamp
 * and kind.
 */
package unnamed;

public final class UnknownEvent
		extends RoleChange
{
	public String id;
	public double timestamp;
	public String kind;

	@Override
	public final boolean equals(final Object o)
	{
		if (this != o)
		{
			if (o instanceof UnknownEvent)
			{
				final UnknownEvent unknownEvent = (UnknownEvent) o;
				// Double.compare makes NaN timestamps equal to each other and 0.0 unequal to -0.0;
				// id and kind must be non-null.
				if (id.equals(unknownEvent.id) && Double.compare(timestamp, unknownEvent.timestamp) == 0 && kind.equals(unknownEvent.kind))
				{
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Hashes the same three fields that equals compares, so equal events get equal hashes.
		return kind.hashCode() + ExceptionMessages.hashWithDouble(timestamp, id.hashCode() * 31, 31);
	}

	@Override
	public final String toString()
	{
		final String id = this.id;
		final double timestamp = this.timestamp;
		final String kind = this.kind;
		final StringBuilder sb = new StringBuilder("Unknown(id=");
		sb.append(id);
		sb.append(", ts=");
		sb.append(timestamp);
		return ExceptionMessages.appendAll(sb, ", type=", kind, ")");
	}
}
