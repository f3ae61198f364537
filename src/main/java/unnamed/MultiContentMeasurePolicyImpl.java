/*
 * Adapts a ContentMeasurePolicy to the IntrinsicMeasurePolicy interface: each measure and
 * intrinsic call is forwarded to measurePolicy with the child list rebuilt from the scope, and
 * equality and hashing follow measurePolicy alone.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasureResult;

public final class MultiContentMeasurePolicyImpl implements IntrinsicMeasurePolicy
{
	public ContentMeasurePolicy measurePolicy;

	@Override
	public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i)
	{
		// The list argument is not passed on; the children come from
		// SerializationUtils.collectChildNodes on the same scope, as in every override here.
		return measurePolicy.maxIntrinsicWidth(scope, SerializationUtils.collectChildNodes(scope), i);
	}

	@Override
	public MeasureResult measure(MeasureScope subcomposeMeasureScope, List list, long constraints)
	{
		return measurePolicy.measure(subcomposeMeasureScope, SerializationUtils.collectChildNodes(subcomposeMeasureScope), constraints);
	}

	@Override
	public int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i)
	{
		return measurePolicy.minIntrinsicWidth(scope, SerializationUtils.collectChildNodes(scope), i);
	}

	@Override
	public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i)
	{
		return measurePolicy.maxIntrinsicHeight(scope, SerializationUtils.collectChildNodes(scope), i);
	}

	@Override
	public int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i)
	{
		return measurePolicy.minIntrinsicHeight(scope, SerializationUtils.collectChildNodes(scope), i);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof MultiContentMeasurePolicyImpl))
		{
			return false;
		}
		// Two wrappers are equal exactly when TextUtils2.safeEquals accepts their measurePolicy
		// values; nothing else is compared.
		if (!TextUtils2.safeEquals(this.measurePolicy, ((MultiContentMeasurePolicyImpl) obj).measurePolicy))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		// Dereferences measurePolicy, so it must be set before the object is hashed.
		return this.measurePolicy.hashCode();
	}

	@Override
	public String toString()
	{
		return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
	}
}
