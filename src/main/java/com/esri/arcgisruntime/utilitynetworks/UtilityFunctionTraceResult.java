package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;

/**
 * Represents the result of a trace with function outputs.
 * <p>
 * See also {@link UtilityTraceResult UtilityTraceResult}.
 */
public final class UtilityFunctionTraceResult extends UtilityTraceResult {
    
	/**
	 * Kept with the narrower core type so the function-output accessor can be called without a
	 * cast.
	 */
	private final CoreUtilityFunctionTraceResult mCoreUtilityFunctionTraceResult;
    private List<UtilityTraceFunctionOutput> mFunctionOutputs;

    /**
     * Gets the function outputs of the trace result.
     * @return a list containing the UtilityTraceFunctionOutput objects of the trace result
     */
    public List<UtilityTraceFunctionOutput> getFunctionOutputs() {

        // The wrapped list is created once and the same instance is returned afterward.
        if (mFunctionOutputs == null) {
        	
			mFunctionOutputs = LazyCoreArrayList.wrapCoreArray(mCoreUtilityFunctionTraceResult.getFunctionOutputs());
		}
        
        return mFunctionOutputs;
    }
    
	@Override
	public CoreUtilityFunctionTraceResult getInternal() {
		return mCoreUtilityFunctionTraceResult;
	}
	
	private UtilityFunctionTraceResult(CoreUtilityFunctionTraceResult coreUtilityFunctionTraceResult) {
		
		// The base class keeps the same core result for the fields shared with other trace
		// results.
		super(coreUtilityFunctionTraceResult);

		mCoreUtilityFunctionTraceResult = coreUtilityFunctionTraceResult;
	}
    
    public static UtilityFunctionTraceResult createFromInternal(CoreUtilityFunctionTraceResult coreFunctionTraceResult) {
    	
    	// A null core result gives a null wrapper, not an exception.
    	if(coreFunctionTraceResult == null) {
    		
    		return null;
    	}
    	
    	return new UtilityFunctionTraceResult(coreFunctionTraceResult);
    }
}
