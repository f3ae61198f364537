package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolReferenceProperties;

/**
 * Properties of {@link SymbolReference}.
 */
public final class SymbolReferenceProperties {

    /**
     * Every getter and setter forwards to this core object, so the wrapper holds no scale state of
     * its own.
     */
    private final CoreSymbolReferenceProperties mCoreSymbolReferenceProperties;

    //region Properties
    /**
     * Gets the maximum scale value for this symbol.
     *
     * @return maximum scale.
     */
    public double getMaxScale() {

        return mCoreSymbolReferenceProperties.getMaxScale();
    }

    /**
     * Gets the minimum scale value for this symbol.
     *
     * @return minimum scale.
     */
    public double getMinScale() {

        return mCoreSymbolReferenceProperties.getMinScale();
    }

    /**
     * Sets the maximum scale value for this symbol.
     *
     * @param maxScale value of maximum scale.
     */
    public void setMaxScale(double maxScale) {

        mCoreSymbolReferenceProperties.setMaxScale(maxScale);
    }

    /**
     * Sets the minimum scale value for this symbol.
     *
     * @param minScale value of minimum scale.
     */
    public void setMinScale(double minScale) {

        mCoreSymbolReferenceProperties.setMinScale(minScale);
    }
    //endregion Properties

    //region Constructors
    private static CoreSymbolReferenceProperties createCoreProperties(double minScale, double maxScale) {
        // The core object takes minScale before maxScale, which matches the public constructor's
        // order.
        return new CoreSymbolReferenceProperties(minScale, maxScale);
    }

    /**
     * Private so that wrapping an existing core object goes through createFromInternal, which
     * handles null.
     */
    private SymbolReferenceProperties(CoreSymbolReferenceProperties coreSymbolReferenceProperties) {
        mCoreSymbolReferenceProperties = coreSymbolReferenceProperties;
    }
    
    /**
     * Constructs a set of symbol reference properties using the minimum and maximum scale values provided.
     *
     * @param minScale value of minimum scale of this symbol.
     * @param maxScale value of maximum scale of this symbol.
     */
    public SymbolReferenceProperties(double minScale, double maxScale) {
        // The core object is built in a static helper because a call to this(...) must be the
        // first statement.
        this(createCoreProperties(minScale, maxScale));
    }
    
    /**
     * Constructs a default set of symbol reference properties.
     */
    public SymbolReferenceProperties() {
        this(createDefaultCoreProperties());
    }
    
    private static CoreSymbolReferenceProperties createDefaultCoreProperties() {
        return new CoreSymbolReferenceProperties();
    }
    //endregion Constructors

	public static SymbolReferenceProperties createFromInternal(CoreSymbolReferenceProperties coreSymbolReferenceProperties) {
		// A null core object gives a null wrapper rather than a wrapper around nothing.
		if (coreSymbolReferenceProperties == null) {
			return null;
		}
		return new SymbolReferenceProperties(coreSymbolReferenceProperties);
	}

    /**
     * Returns the live core object, so changes made through it show up in this wrapper's getters.
     */
    public CoreSymbolReferenceProperties getInternal() {
        return mCoreSymbolReferenceProperties;
    }
}
