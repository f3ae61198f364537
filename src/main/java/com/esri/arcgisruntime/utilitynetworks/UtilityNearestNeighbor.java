package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNearestNeighbor;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

import unnamed.Failures;

/**
 * Defines the search criteria for a nearest neighbor trace.
 */
public final class UtilityNearestNeighbor {

	/**
	 * The asset type, category and cost attribute wrappers are filled lazily from the core object
	 * and then cached.
	 */
	private final CoreUtilityNearestNeighbor mCoreUtilityNearestNeighbor;
	private List<UtilityAssetType> mAssetTypes;
	private List<UtilityCategory> mCategories;
	private UtilityNetworkAttribute mCostNetworkAttribute;

	private UtilityNearestNeighbor(CoreUtilityNearestNeighbor coreUtilityNearestNeighbor) {
		mCoreUtilityNearestNeighbor = coreUtilityNearestNeighbor;
	}

	public static UtilityNearestNeighbor createFromInternal(CoreUtilityNearestNeighbor coreNearestNeighbor) {
		if(coreNearestNeighbor != null) {
			return new UtilityNearestNeighbor(coreNearestNeighbor);
		}
		return null;
	}

	/**
	 * Creates a new UtilityNearestNeighbor given asset types.
	 * @param costNetworkAttribute the Cost network attribute used to determine the nearest neighbor
	 * @param count the number of nearest neighbors to be returned
	 * @param assetTypes the asset types of the nearest neighbors
	 * @return a new UtilityNearestNeighbor with the given parameters
	 */
	public static UtilityNearestNeighbor createWithAssetTypes(UtilityNetworkAttribute costNetworkAttribute,
															  int count,
															  Iterable<UtilityAssetType> assetTypes) {
		// Validate parameters
		Preconditions2.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
		// A count of zero or below is rejected before any core object is created.
		Preconditions2.checkPositive(count, "count");
		// At least one asset type is required. The categories-only and combined factories cover
		// the other cases.
		Preconditions2.checkNotEmpty(assetTypes, "assetTypes");

		return new UtilityNearestNeighbor(
				CoreUtilityNearestNeighbor.createWithAssetTypes(
						costNetworkAttribute.getInternal(),
						count,
						CoreConverter.toCoreVector(assetTypes, UtilityAssetType.class)));
	}

	/**
	 * Creates a new UtilityNearestNeighbor given categories and asset types.
	 * At least one category or asset type must be provided.
	 * @param costNetworkAttribute the Cost network attribute used to determine the nearest neighbor
	 * @param count the number of nearest neighbors to be returned
	 * @param assetTypes the asset types of the nearest neighbors
	 * @param categories the categories of the nearest neighbors
	 * @return a new UtilityNearestNeighbor with the given parameters
	 */
	public static UtilityNearestNeighbor createWithAssetTypesAndCategories(UtilityNetworkAttribute costNetworkAttribute,
																		   int count,
																		   Iterable<UtilityAssetType> assetTypes,
																		   Iterable<UtilityCategory> categories) {
		// Validate parameters
		Preconditions2.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
		Preconditions2.checkPositive(count, "count");
		// Each list may be empty here, but not null. Only both being empty is rejected below.
		Preconditions2.checkNotNull(assetTypes, "assetTypes");
		Preconditions2.checkNotNull(categories, "categories");

		// This creates an iterator on each Iterable just to test for emptiness, before the lists
		// are converted.
		if(!assetTypes.iterator().hasNext() && !categories.iterator().hasNext()) {
			// The failure is reported but not thrown, so callers must handle a null result.
			Failures.report("Both assetTypes and categories are empty");
			return null;
		}

		return new UtilityNearestNeighbor(
				CoreUtilityNearestNeighbor.createWithAssetTypesAndCategories(
						costNetworkAttribute.getInternal(),
						count,
						CoreConverter.toCoreVector(assetTypes, UtilityAssetType.class),
						CoreConverter.toCoreVector(categories, UtilityCategory.class)));
	}
	/**
	 * Creates a new UtilityNearestNeighbor given categories.
	 * @param costNetworkAttribute the Cost network attribute used to determine the nearest neighbor
	 * @param count the number of nearest neighbors to be returned
	 * @param categories the categories of the nearest neighbors
	 * @return a new UtilityNearestNeighbor with the given parameters
	 */
	public static UtilityNearestNeighbor createWithCategories(UtilityNetworkAttribute costNetworkAttribute,
															  int count,
															  Iterable<UtilityCategory> categories) {
		// Validate parameters
		Preconditions2.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
		Preconditions2.checkPositive(count, "count");
		// At least one category is required, matching createWithAssetTypes.
		Preconditions2.checkNotEmpty(categories, "categories");

		return new UtilityNearestNeighbor(
				CoreUtilityNearestNeighbor.createWithCategories(
						costNetworkAttribute.getInternal(),
						count,
						CoreConverter.toCoreVector(categories, UtilityCategory.class)));
	}

	/**
	 * Gets the asset types of the nearest neighbors.
	 * @return a list of UtilityAssetType objects representing the asset types of the nearest neighbors
	 */
	public List<UtilityAssetType> getAssetTypes() {
		if(mAssetTypes == null) {
			mAssetTypes = LazyCoreArrayList.wrapCoreArray(mCoreUtilityNearestNeighbor.getAssetTypes());
		}
		return mAssetTypes;
	}


	/**
	 * Gets the categories of the nearest neighbors.
	 * @return a list of UtilityCategory objects representing the categories of the nearest neighbors
	 */
	public List<UtilityCategory> getCategories() {
		if(mCategories == null) {
			mCategories = LazyCoreArrayList.wrapCoreArray(mCoreUtilityNearestNeighbor.getCategories());
		}
		return mCategories;
	}

	/**
	 * Gets the Cost network attribute to use to determine the nearest neighbor.
	 * @return the UtilityNetworkAttribute for this UtilityNearestNeighbor
	 */
	public UtilityNetworkAttribute getCostNetworkAttribute() {
		// The wrapper for the cost attribute is created once and reused.
		if(mCostNetworkAttribute == null) {
			mCostNetworkAttribute =
					UtilityNetworkAttribute.createFromInternal(
							mCoreUtilityNearestNeighbor.getCostNetworkAttribute());
		}
		return mCostNetworkAttribute;
	}

	/**
	 * Gets the number of the nearest neighbors to be returned.
	 * @return the number of nearest neighbors
	 */
	public int getCount() {
		return mCoreUtilityNearestNeighbor.getCount();
	}

	public CoreUtilityNearestNeighbor getInternal() {
		return mCoreUtilityNearestNeighbor;
	}
}
