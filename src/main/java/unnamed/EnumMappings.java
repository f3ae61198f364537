/*
 * Builds switch lookup tables at class load that turn enum ordinals into case numbers starting at
 * 1.
 */
package unnamed;

import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.GPHRequestType;

public abstract class EnumMappings
{
	public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$RatingType;

	static
	{
		// Sized to the enum at run time. Ordinals left unset stay 0, which no case matches; r gets
		// case 1 and nsfw case 3.
		int[] ratingMap = new int[RatingType.values().length];
		// Catching NoSuchFieldError lets the table load even if a named constant is absent from
		// the enum at run time.
		try
		{
			ratingMap[RatingType.r.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ratingMap[RatingType.unrated.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ratingMap[RatingType.nsfw.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$com$giphy$sdk$core$models$enums$RatingType = ratingMap;
		int[] requestTypeMap = new int[GPHRequestType.values().length];
		try
		{
			requestTypeMap[0] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			requestTypeMap[1] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			requestTypeMap[2] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			requestTypeMap[3] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			requestTypeMap[4] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
