package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

/**
 * A conditional expression that compares a utility category using a
 * {@link UtilityCategoryComparisonOperator}.
 * <p>
 * See also {@link UtilityTraceConditionalExpression UtilityTraceConditionalExpression}.
 */
public final class UtilityCategoryComparison extends UtilityTraceConditionalExpression {

	private final CoreUtilityCategoryComparison mCoreUtilityCategoryComparison;
    private UtilityCategory mUtilityCategory;
    private UtilityCategoryComparisonOperator mUtilityCategoryComparisonOperator;

    /**
     * Gets the category value for the comparison.
     * @return the category
     */
    public UtilityCategory getCategory() {

        // The wrapper is built once and cached; later calls return the same instance.
        if (mUtilityCategory == null) {

            mUtilityCategory = UtilityCategory.createFromInternal(mCoreUtilityCategoryComparison.getCategory());
        }

        return mUtilityCategory;
    }

    /**
     * Gets the operator used for the comparison.
     * @return the comparison operator
     */
    public UtilityCategoryComparisonOperator getComparisonOperator() {

        if (mUtilityCategoryComparisonOperator == null) {
            
        	// The converted operator is cached. Repeated calls do not convert it again.
        	mUtilityCategoryComparisonOperator = 
        			CoreEnumConverter.toUtilityCategoryComparisonOperator(
        					mCoreUtilityCategoryComparison.getComparisonOperator());
        }

        return mUtilityCategoryComparisonOperator;
    }
    
    @Override
	public CoreUtilityCategoryComparison getInternal() {
		return mCoreUtilityCategoryComparison;
	}
	
	private UtilityCategoryComparison(CoreUtilityCategoryComparison coreUtilityCategoryComparison) {
		// The superclass gets the same core object, so both views stay tied to one native
		// expression.
		super(coreUtilityCategoryComparison);
		mCoreUtilityCategoryComparison = coreUtilityCategoryComparison;
	}

    /**
     * Creates a utility category comparison from a category and a comparison operator.
     * @param category the category to compare
     * @param comparisonOperator the comparison to use
     */
    public UtilityCategoryComparison(UtilityCategory category,
                                     UtilityCategoryComparisonOperator comparisonOperator) {

    	// The core object is built before the fields are set, so the null checks in
    	// createCoreComparison run first.
    	this(createCoreComparison(category, comparisonOperator));
        
        // The caller's own objects are cached, so the getters return them instead of new wrappers.
        mUtilityCategory = category;
        mUtilityCategoryComparisonOperator = comparisonOperator;
    }
    
    private static CoreUtilityCategoryComparison createCoreComparison(UtilityCategory category,
    		UtilityCategoryComparisonOperator comparisonOperator) {
    	
    	Preconditions2.checkNotNull(category, "category");
    	// The reported name "categoryOperator" differs from the parameter name comparisonOperator.
    	Preconditions2.checkNotNull(comparisonOperator, "categoryOperator");
    	return new CoreUtilityCategoryComparison(category.getInternal(), 
    			CoreEnumConverter.toCoreCategoryComparisonOperator(comparisonOperator));
    }
    
    public static UtilityCategoryComparison createFromInternal(CoreUtilityCategoryComparison 
    		coreUtilityCategoryComparison) {
    	
    	// A null core object yields null; otherwise a new wrapper is made, with no cache involved.
    	if(coreUtilityCategoryComparison != null) {
    		return new UtilityCategoryComparison(coreUtilityCategoryComparison);
    	}
    	
    	return null;
    }
}
