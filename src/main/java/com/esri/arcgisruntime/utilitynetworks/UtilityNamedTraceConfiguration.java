package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNamedTraceConfiguration;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;
import java.util.UUID;

/**
 * Represents a pre-configured named trace.
 */
public class UtilityNamedTraceConfiguration {
	private final CoreUtilityNamedTraceConfiguration mCoreUtilityNamedTraceConfiguration;
	/**
	 * Only the global ID and the deprecated trace configuration are cached. The other getters read
	 * from the core object on every call.
	 */
	private UUID mGlobalId;
	private UtilityTraceConfiguration mTraceConfiguration;

	private UtilityNamedTraceConfiguration(CoreUtilityNamedTraceConfiguration coreUtilityNamedTraceConfiguration) {
		mCoreUtilityNamedTraceConfiguration = coreUtilityNamedTraceConfiguration;
	}

	public static UtilityNamedTraceConfiguration createFromInternal(CoreUtilityNamedTraceConfiguration coreUtilityNamedTraceConfiguration) {
		if(coreUtilityNamedTraceConfiguration != null) {
			return new UtilityNamedTraceConfiguration(coreUtilityNamedTraceConfiguration);
		}
		return null;		
	}

	/**
	 * Gets the creator of the named trace.
	 *
	 * @return The creator of the named trace.
	 */
	public String getCreator() {
		return mCoreUtilityNamedTraceConfiguration.getCreator();
	}

	/**
	 * Gets the default trace configuration of the named trace.
	 *
	 * @return The default trace configuration of the named trace.
	 */
	public UtilityTraceConfiguration getDefaultTraceConfiguration()
	{
		// This is not cached, so each call builds a new wrapper.
		return UtilityTraceConfiguration.createFromInternal(mCoreUtilityNamedTraceConfiguration.getDefaultTraceConfiguration());
	}

	/**
	 * Gets the description of the named trace.
	 *
	 * @return The description of the named trace.
	 */
	public String getDescription() {
		return mCoreUtilityNamedTraceConfiguration.getDescription();
	}

	/**
	 * Gets the global ID of the named trace.
	 *
	 * @return The global ID of the named trace.
	 */
	public UUID getGlobalId() {
		if(mGlobalId == null) {
			// The core ID is converted to a UUID on first use, and that UUID is reused afterward.
			mGlobalId = CoreEnumConverter.toUuid(mCoreUtilityNamedTraceConfiguration.getGlobalId());
		}
		return mGlobalId;
	}

	public CoreUtilityNamedTraceConfiguration getInternal() {
		return mCoreUtilityNamedTraceConfiguration;
	}

	/**
	 * Gets the minimum starting locations of the named trace.
	 *
	 * @return The minimum starting locations of the named trace.
	 */
	public UtilityMinimumStartingLocations getMinimumStartingLocations() {
		return CoreEnumConverter.toUtilityMinimumStartingLocations(
				mCoreUtilityNamedTraceConfiguration.getMinimumStartingLocations());
	}

	/**
	 * Gets the name of the named trace.
	 *
	 * @return The name of the named trace.
	 */
	public String getName() {
		return mCoreUtilityNamedTraceConfiguration.getName();
	}

	/**
	 * Gets the trace result types that a named trace can return.
	 *
	 * @return The trace result types that the named trace returns.
	 */
	public List<UtilityTraceResult.Type> getResultTypes() {
		// A new wrapped list is made on each call, unlike the cached lists in other classes.
		return LazyCoreArrayList.wrapCoreArray(
				mCoreUtilityNamedTraceConfiguration.getResultTypes()
		);
	}

	/**
	 * Gets the tags associated with the named trace.
	 *
	 * @return The tags associated with the named trace.
	 */
	public List<String> getTags() {
		// As with getResultTypes, a new wrapped list is made on every call.
		return LazyCoreArrayList.wrapCoreArray(
				mCoreUtilityNamedTraceConfiguration.getTags()
		);
	}

	/**
	 * Gets the trace configuration.
	 * @return the trace configuration
	 * @deprecated use {@link UtilityNamedTraceConfiguration#getDefaultTraceConfiguration()}
	 */
	@Deprecated
	public UtilityTraceConfiguration getTraceConfiguration() {
		// This is the only trace configuration getter that caches its wrapper.
		if(mTraceConfiguration == null) {
			mTraceConfiguration = UtilityTraceConfiguration.createFromInternal(
					mCoreUtilityNamedTraceConfiguration.getTraceConfiguration()
			);
		}
		return mTraceConfiguration;
	}

	/**
	 * Gets the trace type.
	 *
	 * @return The trace type.
	 */
	public UtilityTraceType getTraceType() {
		return CoreEnumConverter.toUtilityTraceType(mCoreUtilityNamedTraceConfiguration.getTraceType());
	}
}
