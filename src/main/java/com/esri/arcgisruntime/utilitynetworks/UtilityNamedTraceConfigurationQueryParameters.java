/*
 * Wraps a core named-trace query parameters object and exposes four filter lists, for creators,
 * global IDs, names and tags, each read from the core object. The private constructor only stores
 * the core object; the public constructor and createFromInternal both route through it. Each list
 * getter builds its list on first call and caches it in a field.
 */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNamedTraceConfigurationQueryParameters;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;

import java.util.List;
import java.util.UUID;

public class UtilityNamedTraceConfigurationQueryParameters {
	private final CoreUtilityNamedTraceConfigurationQueryParameters mCoreUtilityNamedTraceConfigurationQueryParameters;
	private List<String> mCreators;
	private List<UUID> mGlobalIds;
	private List<String> mNames;
	private List<String> mTags;

	private UtilityNamedTraceConfigurationQueryParameters(CoreUtilityNamedTraceConfigurationQueryParameters coreQueryParameters) {
		mCoreUtilityNamedTraceConfigurationQueryParameters = coreQueryParameters;
	}

	/**
	 * The core object is built in a static helper because a this(...) call must come first in a
	 * constructor.
	 */
	public UtilityNamedTraceConfigurationQueryParameters() {
		this(createDefaultCoreParameters());
	}

	private static CoreUtilityNamedTraceConfigurationQueryParameters createDefaultCoreParameters() {
		return new CoreUtilityNamedTraceConfigurationQueryParameters();
	}

	/**
	 * A null core object yields null instead of a wrapper.
	 */
	public static UtilityNamedTraceConfigurationQueryParameters createFromInternal(CoreUtilityNamedTraceConfigurationQueryParameters
																				   coreParameters) {
		if(coreParameters == null) {
			return null;
		}

		return new UtilityNamedTraceConfigurationQueryParameters(coreParameters);
	}

	/**
	 * Built on the first call only; later calls return the same cached list instance.
	 */
	public List<String> getCreators() {
		if(mCreators == null) {
			mCreators = new CoreVectorList2(mCoreUtilityNamedTraceConfigurationQueryParameters.getCreators());
		}
		return mCreators;
	}

	/**
	 * Same lazy caching as getCreators, with elements typed as UUID.
	 */
	public List<UUID> getGlobalIds() {
		if(mGlobalIds == null) {
			mGlobalIds = new CoreVectorList2(mCoreUtilityNamedTraceConfigurationQueryParameters.getGlobalIds());
		}
		return mGlobalIds;
	}

	/**
	 * Returns the wrapped core object held in the field.
	 */
	public CoreUtilityNamedTraceConfigurationQueryParameters getInternal() {
		return mCoreUtilityNamedTraceConfigurationQueryParameters;
	}

	public List<String> getNames() {
		if(mNames == null) {
			mNames = new CoreVectorList2(mCoreUtilityNamedTraceConfigurationQueryParameters.getNames());
		}
		return mNames;
	}

	public List<String> getTags() {
		if(mTags == null) {
			mTags = new CoreVectorList2(mCoreUtilityNamedTraceConfigurationQueryParameters.getTags());
		}
		return mTags;
	}
}
