package unnamed;

/**
 * A data point at a given time.
 *
 * @property time
 *   The time.
 * @property dataPoint
 *   The data point at a given time.
 */
public final class DataPointAtTime
{
	public long time;

	public float dataPoint;

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;

		if (!(obj instanceof DataPointAtTime)) return false;

		DataPointAtTime differentUidMediaSource = (DataPointAtTime) obj;

		if (this.time != differentUidMediaSource.time) return false;

		// Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
		// Float.hashCode below.
		return Float.compare(this.dataPoint, differentUidMediaSource.dataPoint) == 0;
	}

	@Override
	public int hashCode()
	{
		return Float.hashCode(this.dataPoint) + (31 * Long.hashCode(this.time));
	}

	@Override
	public String toString()
	{
		return StringBuilderUtils.appendAndClose(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
	}
}
