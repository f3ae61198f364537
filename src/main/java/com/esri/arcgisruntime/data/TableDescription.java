package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreTableDescription;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

/**
 * Defines the properties of a feature class (geometry type, spatial reference, and whether the feature class has z,
 * m, or attachments) as well as the list of field descriptions used to create fields in a table.
 */
public final class TableDescription {

  /**
   * Every property except the spatial reference cache and the field list is read straight from
   * this core object.
   */
  private final CoreTableDescription mCoreTableDescription;
  /**
   * Lazy cache. It is seeded by the geometry constructor and by setSpatialReference, and filled
   * from the core on first get otherwise.
   */
  private SpatialReference mSpatialReference; // Lazy Object for TableDescription.getSpatialReference method.
  /**
   * Built on first get over the core vector. Changes to the list go to the core descriptions.
   */
  private List<FieldDescription> mFieldDescriptions;

  /**
   * Creates a table description with the given name.
   *
   * @param name descriptive name of the table
   */
  public TableDescription(String name) {
    this(createCoreTable(name));
  }

  private TableDescription(CoreTableDescription coreTableDescription) {
    mCoreTableDescription = coreTableDescription;
  }

  /**
   * Only the name is validated. Spatial reference and geometry type stay at the core defaults.
   */
  private static CoreTableDescription createCoreTable(String name) {
    Preconditions2.checkNotNull(name, "name");
    CoreTableDescription coreTableDescription = new CoreTableDescription(name);
    return coreTableDescription;
  }

  /**
   * Creates a table description with the given name, spatial reference and geometry type.
   *
   * @param name descriptive name of the table
   * @param spatialReference spatial reference of the table
   * @param geometryType geometry type of the table
   */
  public TableDescription(String name, SpatialReference spatialReference, GeometryType geometryType) {
    this(createCoreTableWithGeometry(name, spatialReference, geometryType));

    // Seeds the cache with the caller's object so getSpatialReference returns that same instance.
    mSpatialReference = spatialReference;

  }

  /**
   * All three arguments must be non-null, unlike setSpatialReference, which accepts null.
   */
  private static CoreTableDescription createCoreTableWithGeometry(String name, SpatialReference spatialReference,
      GeometryType geometryType) {
    Preconditions2.checkNotNull(name, "name");
    Preconditions2.checkNotNull(spatialReference, "spatialReference");
    Preconditions2.checkNotNull(geometryType, "geometryType");
    CoreTableDescription coreTableDescription =
        new CoreTableDescription(name, spatialReference.getInternal(),
            CoreEnumConverter.toCoreGeometryType(geometryType));
    return coreTableDescription;
  }

  /**
   * Creates a wrapper for the provided core reference.
   *
   * @param core reference to wrap
   * @return the wrapped reference
   */
  public static TableDescription createFromInternal(CoreTableDescription core) {
    // Always a new wrapper with empty caches. A null core gives null.
    return (core == null) ? null : new TableDescription(core);
  }
  
  /**
   * Gets the field descriptions of the table.
   * 
   * @return field descriptions of the table
   */
  public List<FieldDescription> getFieldDescriptions() {

    if (mFieldDescriptions == null) {
      mFieldDescriptions =
          new CoreVectorList2(mCoreTableDescription.getFieldDescriptions());
    }
    return mFieldDescriptions;
  }

  /**
   * Gets the geometry type of the table.
   * 
   * @return geometry type of the table
   */
  public GeometryType getGeometryType() {
    return CoreEnumConverter.toGeometryType(mCoreTableDescription.getGeometryType());
  }

  /**
   * Gets the core reference.
   *
   * @return core reference
   */
  public CoreTableDescription getInternal() {
    return mCoreTableDescription;
  }

  /**
   * Gets the spatial reference of the table.
   * 
   * @return spatial reference of the table
   */
  public SpatialReference getSpatialReference() {
    // A null cache means unset, so a core with no spatial reference is queried again on every
    // call.
    if (mSpatialReference == null) {
      mSpatialReference = SpatialReference.createFromInternal(mCoreTableDescription.getSpatialReference());
    }
    return mSpatialReference;
  }

  /**
   * Gets the name of the table.
   * 
   * @return name of the table
   */
  public String getTableName() {
    return mCoreTableDescription.getTableName();
  }

  /**
   * Returns a boolean indicating if the table has attachments.
   * 
   * @return true if the table has attachments
   */
  public boolean hasAttachments() {
    return mCoreTableDescription.hasAttachments();
  }

  /**
   * Returns a boolean indicating if the table has M values.
   * 
   * @return true if the table has M values
   */
  public boolean hasM() {
    return mCoreTableDescription.hasM();
  }

  /**
   * Returns a boolean value indicating if the table has Z values.
   * 
   * @return true if the table has Z values
   */
  public boolean hasZ() {
    return mCoreTableDescription.hasZ();
  }

  /**
   * Sets the geometry type of the table.
   * 
   * @param geometryType geometry type of the table
   */
  public void setGeometryType(GeometryType geometryType) {
    Preconditions2.checkNotNull(geometryType, "geometryType");
    mCoreTableDescription.setGeometryType(CoreEnumConverter.toCoreGeometryType(geometryType));
  }

  /**
   * Sets a boolean indicating if the table has attachments.
   * 
   * @param val true to indicate the table has attachments
   */
  public void setHasAttachments(boolean val) {
    mCoreTableDescription.setHasAttachments(val);
  }

  /**
   * Sets a boolean indicating if the table has M values.
   * 
   * @param val true to indicate the table has M values
   */
  public void setHasM(boolean val) {
    mCoreTableDescription.setHasM(val);
  }

  /**
   * Sets a boolean indicating if the table has Z values.
   * 
   * @param val true to indicate the table has Z values
   */
  public void setHasZ(boolean val) {
    mCoreTableDescription.setHasZ(val);
  }

  /**
   * Sets the spatial reference of the table.
   * 
   * @param spatialReference spatial reference of the table
   */
  public void setSpatialReference(SpatialReference spatialReference) {
    // Null is allowed here and clears the reference in both the cache and the core.
    mSpatialReference = spatialReference;
    mCoreTableDescription.setSpatialReference(spatialReference == null ? null : spatialReference.getInternal());
  }

  /**
   * Sets the name of the table.
   * 
   * @param tableName name of the table
   */
  public void setTableName(String tableName) {
    Preconditions2.checkNotNull(tableName, "tableName");
    mCoreTableDescription.setTableName(tableName);
  }
}
