package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;
import com.esri.arcgisruntime.internal.jni.HasInstanceId;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

/**
 * Groups together utility elements that compose a single, functional piece of infrastructure.
 * <p>
 * See also {@link UtilityNetwork UtilityNetwork}.
 */
public final class UtilityDomainNetwork {
	
	/**
	 * The cache calls this callback only when it has no wrapper yet for a core instance.
	 */
	private static final WrapperCache.Callback WRAPPER_CALLBACK = new WrapperCache.Callback() {
		@Override
		public Object create(HasInstanceId hasInstanceId) {
			return new UtilityDomainNetwork((CoreUtilityDomainNetwork) hasInstanceId);
		}
	};
	/**
	 * The cache maps core instances to wrappers, so createFromInternal gives the same wrapper for
	 * the same core domain network.
	 */
	private static final WrapperCache WRAPPER_CACHE = new WrapperCache(WRAPPER_CALLBACK);

	private final CoreUtilityDomainNetwork mCoreUtilityDomainNetwork;
	/**
	 * These lists are filled lazily and then reused, so later calls return the same list objects.
	 */
	private List<UtilityNetworkSource> mUtilityNetworkSourceList;
	private List<UtilityTierGroup> mUtilityTierGroupList;
	private List<UtilityTier> mUtilityTierList;

	/**
	 * Gets the display alias of the domain network.
	 * @return the domain network alias
     */
	public String getAlias() {
		
		return mCoreUtilityDomainNetwork.getAlias();
	}
	
	/**
	 * Gets the domain network ID.
	 * @return the domain network ID
     */
	public int getDomainNetworkId() {
		
		return mCoreUtilityDomainNetwork.getDomainNetworkId();
	}
	
	public CoreUtilityDomainNetwork getInternal() {
		return mCoreUtilityDomainNetwork;
	}
	
    /**
     * Gets the name of the domain network.
     * @return the domain network name
     */
	public String getName() {
		
		return mCoreUtilityDomainNetwork.getName();
	}
    
    /**
     * Gets the network sources of the utility domain network.
     * @return a list containing UtilityNetworkSource objects of the utility domain network
     */
	public List<UtilityNetworkSource> getNetworkSources() {
		
		// The core array is wrapped on first access only; its elements are converted as they are
		// used.
		if(mUtilityNetworkSourceList == null) {
			
			mUtilityNetworkSourceList = LazyCoreArrayList.wrapCoreArray(
					mCoreUtilityDomainNetwork.getNetworkSources());
		}
		
		return mUtilityNetworkSourceList;
	}
	
    /**
     * Gets the subnetwork controller type.
     * @return the subnetwork controller type
     */
	public UtilitySubnetworkControllerType getSubnetworkControllerType() {
		
		return CoreEnumConverter.toUtilitySubnetworkControllerType(
				mCoreUtilityDomainNetwork.getSubnetworkControllerType());
	}

    /**
     * Gets a tier by its name.
     * @param tierName the tier name to search for
     * @return the UtilityTier found by name, or null if not found
     */
	public UtilityTier getTier(String tierName) {
		
		// A null or empty name fails here before the core lookup runs.
		Preconditions2.checkNotEmpty(tierName, "tierName");
		// A tier that is not found comes back as null through createFromInternal.
		return UtilityTier.createFromInternal(mCoreUtilityDomainNetwork.getTier(tierName));
	}

    /**
     * Gets a tier group by its name.
     * @param tierGroupName the name of the tier group to search for
     * @return the tier group found by name, or null if not found
     */
	public UtilityTierGroup getTierGroup(String tierGroupName) {
		
		// The same rule applies as in getTier: the name must not be empty, and a missing group
		// gives null.
		Preconditions2.checkNotEmpty(tierGroupName, "tierGroupName");
		return UtilityTierGroup.createFromInternal(mCoreUtilityDomainNetwork.getTierGroup(tierGroupName));
	}

    /**
     * Gets a list containing all tier groups of the domain network.
     * @return a list containing all UtilityTierGroup objects of the domain network
     */
	public List<UtilityTierGroup> getTierGroups() {
		
		if(mUtilityTierGroupList == null) {
			
			mUtilityTierGroupList = LazyCoreArrayList.wrapCoreArray(
					mCoreUtilityDomainNetwork.getTierGroups());
		}
		
		return mUtilityTierGroupList;
	}
	
    /**
     * Gets the type of tier of the domain network. See {@link UtilityTierType UtilityTierType} for more
     * details.
     * @return the type of tier
     */
	public UtilityTierType getTierType() {
		
		return CoreEnumConverter.toUtilityTierType(mCoreUtilityDomainNetwork.getTierType());
	}
	
    /**
     * Gets a list of all the tiers in the domain network.
     * @return a list of UtilityTier objects of the domain network
     */
	public List<UtilityTier> getTiers() {
		
		if(mUtilityTierList == null) {
			
			mUtilityTierList = LazyCoreArrayList.wrapCoreArray(
					mCoreUtilityDomainNetwork.getTiers());
		}
		
		return mUtilityTierList;
	}
	
    /**
     * Gets whether a domain network is a structure network.
     * @return true if the network is a structure network; false otherwise
     */
	public boolean isStructureNetwork() {
		
		return mCoreUtilityDomainNetwork.isStructureNetwork();
	}
	
	/**
	 * Private because instances are made only by the wrapper cache callback.
	 */
	private UtilityDomainNetwork(CoreUtilityDomainNetwork coreUtilityDomainNetwork) {
		
		mCoreUtilityDomainNetwork = coreUtilityDomainNetwork;
	}

	public static UtilityDomainNetwork createFromInternal(CoreUtilityDomainNetwork
			coreUtilityDomainNetwork) {
		
		// Null maps to null and is never passed to the cache.
		if (coreUtilityDomainNetwork != null) {
			return (UtilityDomainNetwork) WRAPPER_CACHE.get(coreUtilityDomainNetwork);
		}

		return null;
	}

}
