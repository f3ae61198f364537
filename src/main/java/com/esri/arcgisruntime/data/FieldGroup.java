package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFieldGroup;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;

import java.util.List;

/**
 * Represents a set of mutually exclusive fields that have contingent values (record-enforced domains). Only
 * attribute values corresponding to the fields defined by this FieldGroup are valid for this set of ContingentValues.
 */
public class FieldGroup {

    /**
     * Contingencies and fields are wrapped on first access and then cached.
     */
    private final CoreFieldGroup mCoreFieldGroup;

    private List<Contingency> mContingencies;

    private List<String> mFields;

    /**
     * Constructor for internal use.
     */
    private FieldGroup(CoreFieldGroup core) {
        mCoreFieldGroup = core;
    }

    /**
     * Gets an instance of this Class from a CoreFieldGroup object.
     *
     * @param core CoreFieldGroup
     * @return FieldGroup
     */
    public static FieldGroup createFromInternal(CoreFieldGroup core) {
        return core == null ? null : new FieldGroup(core);
    }

    /**
     * Gets the list of contingencies that make up a field group.
     */
    public List<Contingency> getContingencies() {
        if (mContingencies == null) {
            mContingencies = LazyCoreArrayList.wrapCoreArray(mCoreFieldGroup.getContingencies());
        }
        return mContingencies;
    }

    /**
     * Gets the list of fields associated with a field group.
     */
    public List<String> getFields() {
        if (mFields == null) {
            // The field names are wrapped once and reused, without being copied.
            mFields = LazyCoreArrayList.wrapCoreArray(mCoreFieldGroup.getFields());
        }
        return mFields;
    }

    /**
     * Gets the internal implementation object.
     *
     * @return the internal implementation object
     */
    public CoreFieldGroup getInternal() {
        return mCoreFieldGroup;
    }

    /**
     * Gets the name of the field group.
     *
     * @return the name of the field group
     */
    public String getName() {
        return mCoreFieldGroup.getName();
    }

    /**
     * Indicates if editing a field group is restricted to only those rows that satisfy defined contingent values.
     */
    public boolean isEditingRestrictive() {
        return mCoreFieldGroup.isEditingRestrictive();
    }
}
