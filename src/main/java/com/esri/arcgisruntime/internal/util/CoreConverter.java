/*
 * Converts values between the Java API objects and the native element containers CoreElement,
 * CoreArray, CoreVector and CoreDictionary, in both directions. Outbound, toCoreArray,
 * toCoreVector and toCoreDictionary walk a Java collection, and toCoreArray hands each value to
 * the toCoreElement dispatchers. One dispatcher chooses by runtime class and the other by a
 * declared CoreElementType, and both end in per-type overloads that wrap the object's
 * getInternal() handle or encode a primitive, date, GUID or enum value. Inbound, toObject switches
 * on a CoreElement's object type and rebuilds the matching API object, while toMap and toCalendar
 * cover dictionaries and dates. CustomConverter is asked first in both dispatchers and in
 * toObject, so a non-null answer from it overrides the built-in mapping.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.LicenseInfo;
import com.esri.arcgisruntime.arcade.ArcadeEvaluationResult;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.arcgisservices.ServiceVersionInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.CodedValueDescription;
import com.esri.arcgisruntime.data.Contingency;
import com.esri.arcgisruntime.data.ContingencyConstraintViolation;
import com.esri.arcgisruntime.data.ContingentValue;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTableEditResult;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.FieldDescription;
import com.esri.arcgisruntime.data.FieldGroup;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.LocalFeatureEditsResult;
import com.esri.arcgisruntime.data.OgcFeatureCollectionTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ServiceGeodatabase;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryParameters;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.data.VectorTileCache;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.HorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geotriggers.Geotrigger;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreArrayBuilder;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.DisplayFilter;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.OgcFeatureCollectionInfo;
import com.esri.arcgisruntime.layers.ScaleRangeDisplayFilter;
import com.esri.arcgisruntime.layers.SubtypeSublayer;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.ItemResourceCache;
import com.esri.arcgisruntime.mapping.floor.FloorFacility;
import com.esri.arcgisruntime.mapping.floor.FloorLevel;
import com.esri.arcgisruntime.mapping.floor.FloorSite;
import com.esri.arcgisruntime.mapping.labeling.LabelStackSeparator;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupElement;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupExpressionEvaluation;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.ImageFrame;
import com.esri.arcgisruntime.mapping.view.ImageOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsFeatureTable;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.RasterCell;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyle;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchParameters;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.GeodatabaseDeltaInfo;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerResult;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityRoute;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.DownloadPreplannedOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapCapabilities;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapUpdatesInfo;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociation;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityDomainNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityFunctionTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityGeometryTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityNamedTraceConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetwork;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityPropagator;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfiguration;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalConfigurationPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminalPath;
import com.esri.arcgisruntime.utilitynetworks.UtilityTier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTierGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionOutput;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.DispatchAdapter;
import unnamed.Failures;
import unnamed.IllegalStateHelper;
import unnamed.ErrorThrower;

/**
 * Declared abstract and made only of static methods with no fields, so it carries no state between
 * calls; every method works only on its arguments and on the native objects it creates along the
 * way.
 */
public abstract class CoreConverter {

  /**
   * Builds a native array typed by the Java class elementType. The class is mapped once to a
   * CoreElementType; that code types the builder and is passed with every element to the type-code
   * dispatcher, so every element must be of a class the matching branch can cast, otherwise the
   * cast there throws ClassCastException. For a list of three values the loop converts, adds and
   * releases three elements, then a single build call produces the array and the builder is
   * released.
   */
  public static CoreArray toCoreArray(Iterable iterableElements, Class elementType) {
    // Checked before the type lookup and before any builder exists, so a null class fails without
    // leaving a native builder that would need releasing.
    Preconditions2.checkNotNull(elementType, "elementType");
    CoreElementType coreType = CoreEnumConverter.typeCodeFor(elementType);
    CoreArrayBuilder builder = CoreArray.createBuilder(coreType);
    // A null iterable is treated as empty: the builder is still built and an empty typed array is
    // returned, not null. toCoreVector answers a null iterable with null instead, so a caller
    // switching between the two must handle that difference.
    if (iterableElements != null) {
      for (Object element : iterableElements) {
        // Goes through the type-code dispatcher, which turns a null entry into an empty
        // CoreElement rather than null, so the release call two steps below has an object to act
        // on even when the iterable holds null entries.
        CoreElement coreElement = toCoreElement(element, coreType);
        builder.add(coreElement);
        // Released right after being added, so this method keeps no per-element native wrapper
        // once an iteration ends; without it, one wrapper per element would stay unreleased for
        // every array built.
        coreElement.release();
      }
    }

    CoreArray array = builder.build();
    // The builder is released only after build has returned the array; releasing it first would
    // leave nothing to build from. The array itself is returned without being released.
    builder.release();
    return array;
  }

  /**
   * Converts a value of unknown static type by testing its runtime class. After the
   * CustomConverter hook, the instanceof chain runs from boxed primitives, dates, maps, strings
   * and UUIDs through the API object types to a few enum types, then handles null and finally
   * reports anything unmatched. Because the first matching branch wins, an object that passes
   * several tests is converted by whichever of them appears first.
   */
  public static CoreElement toCoreElement(Object element) {
    // CustomConverter gets the first look at every value, null included; any non-null result is
    // returned as is, so a type it handles never reaches the branches below. A null result means
    // it declined and the chain continues.
    CoreElement coreElement = CustomConverter.toCoreElement(element);
    if (coreElement != null) {
      return coreElement;
    } else if (element instanceof Boolean) {
      return toCoreElement((Boolean)element);
    } else if (element instanceof Calendar) {
      return toCoreElement((Calendar)element);
    } else if (element instanceof Float) {
      return toCoreElement((Float)element);
    } else if (element instanceof Double) {
      return toCoreElement((Double)element);
    } else if (element instanceof Short) {
      return toCoreElement((Short)element);
    } else if (element instanceof Integer) {
      return toCoreElement((Integer)element);
    } else if (element instanceof Long) {
      return toCoreElement((Long)element);
    } else if (element instanceof Map) {
      // Any Map is converted as a dictionary whose key type comes from String.class and value type
      // from Object.class, whatever the map's real key and value classes are; the dictionary is
      // created and wrapped into an element in one step.
      return CoreElement.create(toCoreDictionary((Map)element, String.class, Object.class));
    } else if (element instanceof String) {
      return toCoreElement((String)element);
    } else if (element instanceof UUID) {
      return toCoreElement((UUID)element);
    } else if (element instanceof Analysis) {
      // From here on each branch handles an API class with a native counterpart; its overload
      // wraps the handle returned by getInternal() instead of encoding a plain value.
      return toCoreElement((Analysis)element);
    } else if (element instanceof AnalysisOverlay) {
      return toCoreElement((AnalysisOverlay)element);
    } else if (element instanceof AnnotationSublayer) {
      return toCoreElement((AnnotationSublayer)element);
    } else if (element instanceof ArcGISMap) {
      return toCoreElement((ArcGISMap)element);
    } else if (element instanceof ArcGISScene) {
      return toCoreElement((ArcGISScene)element);
    } else if (element instanceof SubtypeSublayer) {
      return toCoreElement((SubtypeSublayer)element);
    } else if (element instanceof ArcGISSublayer) {
      return toCoreElement((ArcGISSublayer)element);
    } else if (element instanceof ArcadeEvaluationResult) {
      return toCoreElement((ArcadeEvaluationResult)element);
    } else if (element instanceof Attachment) {
      return toCoreElement((Attachment)element);
    } else if (element instanceof AttributeParameterValue) {
      return toCoreElement((AttributeParameterValue)element);
    } else if (element instanceof Bookmark) {
      return toCoreElement((Bookmark)element);
    } else if (element instanceof ClassBreaksRenderer.ClassBreak) {
      return toCoreElement((ClassBreaksRenderer.ClassBreak)element);
    } else if (element instanceof ClosestFacilityParameters) {
      return toCoreElement((ClosestFacilityParameters)element);
    } else if (element instanceof ClosestFacilityResult) {
      return toCoreElement((ClosestFacilityResult)element);
    } else if (element instanceof ClosestFacilityRoute) {
      return toCoreElement((ClosestFacilityRoute)element);
    } else if (element instanceof CodedValue) {
      return toCoreElement((CodedValue)element);
    } else if (element instanceof CodedValueDescription) {
      return toCoreElement((CodedValueDescription)element);
    } else if (element instanceof Contingency) {
      return toCoreElement((Contingency)element);
    } else if (element instanceof ContingencyConstraintViolation) {
      return toCoreElement((ContingencyConstraintViolation)element);
    } else if (element instanceof ContingentValue) {
      return toCoreElement((ContingentValue)element);
    } else if (element instanceof CostAttribute) {
      return toCoreElement((CostAttribute)element);
    } else if (element instanceof DatumTransformation) {
      return toCoreElement((DatumTransformation)element);
    } else if (element instanceof DictionarySymbolStyleConfiguration) {
      return toCoreElement((DictionarySymbolStyleConfiguration)element);
    } else if (element instanceof DirectionEvent) {
      return toCoreElement((DirectionEvent)element);
    } else if (element instanceof DirectionManeuver) {
      return toCoreElement((DirectionManeuver)element);
    } else if (element instanceof DirectionMessage) {
      return toCoreElement((DirectionMessage)element);
    } else if (element instanceof ScaleRangeDisplayFilter) {
      return toCoreElement((ScaleRangeDisplayFilter)element);
    } else if (element instanceof DisplayFilter) {
      return toCoreElement((DisplayFilter)element);
    } else if (element instanceof DistanceCompositeSceneSymbol.Range) {
      return toCoreElement((DistanceCompositeSceneSymbol.Range)element);
    } else if (element instanceof Domain) {
      return toCoreElement((Domain)element);
    } else if (element instanceof DownloadPreplannedOfflineMapParameters) {
      return toCoreElement((DownloadPreplannedOfflineMapParameters)element);
    } else if (element instanceof FeatureEditResult) {
      return toCoreElement((FeatureEditResult)element);
    } else if (element instanceof EditResult) {
      return toCoreElement((EditResult)element);
    } else if (element instanceof ElevationSource) {
      return toCoreElement((ElevationSource)element);
    } else if (element instanceof EncDataset) {
      return toCoreElement((EncDataset)element);
    } else if (element instanceof EncFeature) {
      return toCoreElement((EncFeature)element);
    } else if (element instanceof EstimateTileCacheSizeResult) {
      return toCoreElement((EstimateTileCacheSizeResult)element);
    } else if (element instanceof ExportTileCacheParameters) {
      return toCoreElement((ExportTileCacheParameters)element);
    } else if (element instanceof ExportVectorTilesParameters) {
      return toCoreElement((ExportVectorTilesParameters)element);
    } else if (element instanceof ExtensionLicense) {
      return toCoreElement((ExtensionLicense)element);
    } else if (element instanceof Facility) {
      return toCoreElement((Facility)element);
    } else if (element instanceof Feature) {
      return toCoreElement((Feature)element);
    } else if (element instanceof FeatureQueryResult) {
      return toCoreElement((FeatureQueryResult)element);
    } else if (element instanceof FeatureSubtype) {
      return toCoreElement((FeatureSubtype)element);
    } else if (element instanceof GeodatabaseFeatureTable) {
      return toCoreElement((GeodatabaseFeatureTable)element);
    } else if (element instanceof ServiceFeatureTable) {
      return toCoreElement((ServiceFeatureTable)element);
    } else if (element instanceof ArcGISFeatureTable) {
      return toCoreElement((ArcGISFeatureTable)element);
    } else if (element instanceof FeatureCollectionTable) {
      return toCoreElement((FeatureCollectionTable)element);
    } else if (element instanceof GeoPackageFeatureTable) {
      return toCoreElement((GeoPackageFeatureTable)element);
    } else if (element instanceof OgcFeatureCollectionTable) {
      return toCoreElement((OgcFeatureCollectionTable)element);
    } else if (element instanceof WfsFeatureTable) {
      return toCoreElement((WfsFeatureTable)element);
    } else if (element instanceof FeatureTable) {
      return toCoreElement((FeatureTable)element);
    } else if (element instanceof FeatureTemplate) {
      return toCoreElement((FeatureTemplate)element);
    } else if (element instanceof FeatureType) {
      return toCoreElement((FeatureType)element);
    } else if (element instanceof Field) {
      return toCoreElement((Field)element);
    } else if (element instanceof FieldDescription) {
      return toCoreElement((FieldDescription)element);
    } else if (element instanceof FloorFacility) {
      return toCoreElement((FloorFacility)element);
    } else if (element instanceof FloorLevel) {
      return toCoreElement((FloorLevel)element);
    } else if (element instanceof FloorSite) {
      return toCoreElement((FloorSite)element);
    } else if (element instanceof GenerateGeodatabaseParameters) {
      return toCoreElement((GenerateGeodatabaseParameters)element);
    } else if (element instanceof GenerateLayerOption) {
      return toCoreElement((GenerateLayerOption)element);
    } else if (element instanceof GenerateOfflineMapParameterOverrides) {
      return toCoreElement((GenerateOfflineMapParameterOverrides)element);
    } else if (element instanceof GenerateOfflineMapParameters) {
      return toCoreElement((GenerateOfflineMapParameters)element);
    } else if (element instanceof GeocodeResult) {
      return toCoreElement((GeocodeResult)element);
    } else if (element instanceof Geodatabase) {
      return toCoreElement((Geodatabase)element);
    } else if (element instanceof GeodatabaseDeltaInfo) {
      return toCoreElement((GeodatabaseDeltaInfo)element);
    } else if (element instanceof GeographicTransformationStep) {
      return toCoreElement((GeographicTransformationStep)element);
    } else if (element instanceof GeometricEffect) {
      return toCoreElement((GeometricEffect)element);
    } else if (element instanceof Geometry) {
      return toCoreElement((Geometry)element);
    } else if (element instanceof GeoprocessingFeatureSet) {
      return toCoreElement((GeoprocessingFeatureSet)element);
    } else if (element instanceof GeoprocessingParameter) {
      return toCoreElement((GeoprocessingParameter)element);
    } else if (element instanceof GeoprocessingParameterInfo) {
      return toCoreElement((GeoprocessingParameterInfo)element);
    } else if (element instanceof GeoprocessingParameters) {
      return toCoreElement((GeoprocessingParameters)element);
    } else if (element instanceof Geotrigger) {
      return toCoreElement((Geotrigger)element);
    } else if (element instanceof Graphic) {
      return toCoreElement((Graphic)element);
    } else if (element instanceof GraphicsOverlay) {
      return toCoreElement((GraphicsOverlay)element);
    } else if (element instanceof HorizontalVerticalTransformationStep) {
      return toCoreElement((HorizontalVerticalTransformationStep)element);
    } else if (element instanceof IdInfo) {
      return toCoreElement((IdInfo)element);
    } else if (element instanceof IdentifyGraphicsOverlayResult) {
      return toCoreElement((IdentifyGraphicsOverlayResult)element);
    } else if (element instanceof IdentifyLayerResult) {
      return toCoreElement((IdentifyLayerResult)element);
    } else if (element instanceof ImageFrame) {
      return toCoreElement((ImageFrame)element);
    } else if (element instanceof ImageOverlay) {
      return toCoreElement((ImageOverlay)element);
    } else if (element instanceof Incident) {
      return toCoreElement((Incident)element);
    } else if (element instanceof PortalItem) {
      return toCoreElement((PortalItem)element);
    } else if (element instanceof ItemResourceCache) {
      return toCoreElement((ItemResourceCache)element);
    } else if (element instanceof Job) {
      return toCoreElement((Job)element);
    } else if (element instanceof Job.Message) {
      return toCoreElement((Job.Message)element);
    } else if (element instanceof KmlGeometry) {
      return toCoreElement((KmlGeometry)element);
    } else if (element instanceof KmlNode) {
      return toCoreElement((KmlNode)element);
    } else if (element instanceof LabelDefinition) {
      return toCoreElement((LabelDefinition)element);
    } else if (element instanceof LabelStackSeparator) {
      return toCoreElement((LabelStackSeparator)element);
    } else if (element instanceof LabelingInfo) {
      return toCoreElement((LabelingInfo)element);
    } else if (element instanceof Layer) {
      return toCoreElement((Layer)element);
    } else if (element instanceof LegendInfo) {
      return toCoreElement((LegendInfo)element);
    } else if (element instanceof LevelOfDetail) {
      return toCoreElement((LevelOfDetail)element);
    } else if (element instanceof LicenseInfo) {
      return toCoreElement((LicenseInfo)element);
    } else if (element instanceof LocalFeatureEdit) {
      return toCoreElement((LocalFeatureEdit)element);
    } else if (element instanceof LocationDataSource.Location) {
      return toCoreElement((LocationDataSource.Location)element);
    } else if (element instanceof LocatorAttribute) {
      return toCoreElement((LocatorAttribute)element);
    } else if (element instanceof NmeaSatelliteInfo) {
      return toCoreElement((NmeaSatelliteInfo)element);
    } else if (element instanceof OfflineCapability) {
      return toCoreElement((OfflineCapability)element);
    } else if (element instanceof OfflineMapCapabilities) {
      return toCoreElement((OfflineMapCapabilities)element);
    } else if (element instanceof OfflineMapParametersKey) {
      return toCoreElement((OfflineMapParametersKey)element);
    } else if (element instanceof OfflineMapSyncLayerResult) {
      return toCoreElement((OfflineMapSyncLayerResult)element);
    } else if (element instanceof OfflineMapSyncParameters) {
      return toCoreElement((OfflineMapSyncParameters)element);
    } else if (element instanceof OfflineMapUpdatesInfo) {
      return toCoreElement((OfflineMapUpdatesInfo)element);
    } else if (element instanceof OgcFeatureCollectionInfo) {
      return toCoreElement((OgcFeatureCollectionInfo)element);
    } else if (element instanceof QueryParameters.OrderBy) {
      return toCoreElement((QueryParameters.OrderBy)element);
    } else if (element instanceof PointBarrier) {
      return toCoreElement((PointBarrier)element);
    } else if (element instanceof PolygonBarrier) {
      return toCoreElement((PolygonBarrier)element);
    } else if (element instanceof PolylineBarrier) {
      return toCoreElement((PolylineBarrier)element);
    } else if (element instanceof Popup) {
      return toCoreElement((Popup)element);
    } else if (element instanceof PopupElement) {
      return toCoreElement((PopupElement)element);
    } else if (element instanceof PopupExpression) {
      return toCoreElement((PopupExpression)element);
    } else if (element instanceof PopupExpressionEvaluation) {
      return toCoreElement((PopupExpressionEvaluation)element);
    } else if (element instanceof PopupField) {
      return toCoreElement((PopupField)element);
    } else if (element instanceof PopupMedia) {
      return toCoreElement((PopupMedia)element);
    } else if (element instanceof PopupRelatedFeaturesSortOrder) {
      return toCoreElement((PopupRelatedFeaturesSortOrder)element);
    } else if (element instanceof Portal) {
      return toCoreElement((Portal)element);
    } else if (element instanceof PreplannedMapArea) {
      return toCoreElement((PreplannedMapArea)element);
    } else if (element instanceof QueryParameters) {
      return toCoreElement((QueryParameters)element);
    } else if (element instanceof GeoPackageRaster) {
      return toCoreElement((GeoPackageRaster)element);
    } else if (element instanceof RasterCell) {
      return toCoreElement((RasterCell)element);
    } else if (element instanceof RelatedFeatureQueryResult) {
      return toCoreElement((RelatedFeatureQueryResult)element);
    } else if (element instanceof RelationshipInfo) {
      return toCoreElement((RelationshipInfo)element);
    } else if (element instanceof RenderingRuleInfo) {
      return toCoreElement((RenderingRuleInfo)element);
    } else if (element instanceof RestrictionAttribute) {
      return toCoreElement((RestrictionAttribute)element);
    } else if (element instanceof Route) {
      return toCoreElement((Route)element);
    } else if (element instanceof RouteParameters) {
      return toCoreElement((RouteParameters)element);
    } else if (element instanceof RouteResult) {
      return toCoreElement((RouteResult)element);
    } else if (element instanceof ServiceAreaFacility) {
      return toCoreElement((ServiceAreaFacility)element);
    } else if (element instanceof ServiceAreaParameters) {
      return toCoreElement((ServiceAreaParameters)element);
    } else if (element instanceof ServiceAreaPolygon) {
      return toCoreElement((ServiceAreaPolygon)element);
    } else if (element instanceof ServiceAreaPolyline) {
      return toCoreElement((ServiceAreaPolyline)element);
    } else if (element instanceof ServiceAreaResult) {
      return toCoreElement((ServiceAreaResult)element);
    } else if (element instanceof ServiceGeodatabase) {
      return toCoreElement((ServiceGeodatabase)element);
    } else if (element instanceof SpatialReference) {
      return toCoreElement((SpatialReference)element);
    } else if (element instanceof StatisticDefinition) {
      return toCoreElement((StatisticDefinition)element);
    } else if (element instanceof StatisticRecord) {
      return toCoreElement((StatisticRecord)element);
    } else if (element instanceof StatisticsQueryParameters) {
      return toCoreElement((StatisticsQueryParameters)element);
    } else if (element instanceof StatisticsQueryResult) {
      return toCoreElement((StatisticsQueryResult)element);
    } else if (element instanceof Stop) {
      return toCoreElement((Stop)element);
    } else if (element instanceof SuggestResult) {
      return toCoreElement((SuggestResult)element);
    } else if (element instanceof Symbol) {
      return toCoreElement((Symbol)element);
    } else if (element instanceof SymbolLayer) {
      return toCoreElement((SymbolLayer)element);
    } else if (element instanceof SymbolStyle) {
      return toCoreElement((SymbolStyle)element);
    } else if (element instanceof SymbolStyleSearchParameters) {
      return toCoreElement((SymbolStyleSearchParameters)element);
    } else if (element instanceof SymbolStyleSearchResult) {
      return toCoreElement((SymbolStyleSearchResult)element);
    } else if (element instanceof SyncGeodatabaseParameters) {
      return toCoreElement((SyncGeodatabaseParameters)element);
    } else if (element instanceof SyncLayerOption) {
      return toCoreElement((SyncLayerOption)element);
    } else if (element instanceof SyncLayerResult) {
      return toCoreElement((SyncLayerResult)element);
    } else if (element instanceof TileCache) {
      return toCoreElement((TileCache)element);
    } else if (element instanceof TransportationNetworkDataset) {
      return toCoreElement((TransportationNetworkDataset)element);
    } else if (element instanceof TravelMode) {
      return toCoreElement((TravelMode)element);
    } else if (element instanceof UniqueValueRenderer.UniqueValue) {
      return toCoreElement((UniqueValueRenderer.UniqueValue)element);
    } else if (element instanceof UtilityAssetType) {
      return toCoreElement((UtilityAssetType)element);
    } else if (element instanceof UtilityCategory) {
      return toCoreElement((UtilityCategory)element);
    } else if (element instanceof UtilityElement) {
      return toCoreElement((UtilityElement)element);
    } else if (element instanceof UtilityNetwork) {
      return toCoreElement((UtilityNetwork)element);
    } else if (element instanceof UtilityPropagator) {
      return toCoreElement((UtilityPropagator)element);
    } else if (element instanceof UtilityTraceFunction) {
      return toCoreElement((UtilityTraceFunction)element);
    } else if (element instanceof UtilityTraceFunctionBarrier) {
      return toCoreElement((UtilityTraceFunctionBarrier)element);
    } else if (element instanceof VectorMarkerSymbolElement) {
      return toCoreElement((VectorMarkerSymbolElement)element);
    } else if (element instanceof VectorTileCache) {
      return toCoreElement((VectorTileCache)element);
    } else if (element instanceof WfsLayerInfo) {
      return toCoreElement((WfsLayerInfo)element);
    } else if (element instanceof WmsFeature) {
      return toCoreElement((WmsFeature)element);
    } else if (element instanceof WmsLayerInfo) {
      return toCoreElement((WmsLayerInfo)element);
    } else if (element instanceof WmsSublayer) {
      return toCoreElement((WmsSublayer)element);
    } else if (element instanceof WmtsLayerInfo) {
      return toCoreElement((WmtsLayerInfo)element);
    } else if (element instanceof WmtsTileMatrixSet.TileMatrix) {
      return toCoreElement((WmtsTileMatrixSet.TileMatrix)element);
    } else if (element instanceof WmtsTileMatrixSet) {
      return toCoreElement((WmtsTileMatrixSet)element);
    } else if (element instanceof ArcGISMapImageLayer.ImageFormat) {
      return toCoreElement((ArcGISMapImageLayer.ImageFormat)element);
    } else if (element instanceof RelationshipConstraintViolation) {
      return toCoreElement((RelationshipConstraintViolation)element);
    } else if (element instanceof TileInfo.ImageFormat) {
      return toCoreElement((TileInfo.ImageFormat)element);
    } else if (element instanceof UtilityTraceResult.Type) {
      return toCoreElement((UtilityTraceResult.Type)element);
    } else if (element == null) {
      return new CoreElement();
    } else {
      // An unmatched class is passed to IllegalStateHelper.fail together with the message; the
      // null return is reached only if that call returns instead of throwing.
      IllegalStateHelper.fail(element.getClass(), "Conversion to CoreElement not implemented: ");
      return null;
    }
  }

  /**
   * Converts a value whose native type is already known, as inside a typed array. The branch is
   * chosen by comparing elementType with enum constants, and the value is then cast to the class
   * for that code, so a value of the wrong class fails the cast with ClassCastException rather
   * than being converted by its runtime class. Order among these equality tests does not change
   * the result, unlike the instanceof chain of the untyped dispatcher.
   */
  public static CoreElement toCoreElement(Object element, CoreElementType elementType) {
    // The CustomConverter hook is asked with both the value and the code, before the null check,
    // so it may produce its own element even for a null value.
    CoreElement coreElement = CustomConverter.toCoreElement(element, elementType);
    if (coreElement != null) {
      return coreElement;
    } else if (element == null) {
      // Null of any declared type becomes an empty CoreElement; none of the typed branches below
      // is ever reached with null, so their casts and overloads never see it.
      return new CoreElement();
    } else if (elementType == CoreElementType.VARIANT) {
      // VARIANT declares no fixed type, so the value is converted by its runtime class instead.
      // Example: a VARIANT array holding a String and a Double sends the first through the String
      // branch and the second through the Double branch of the untyped dispatcher.
      return toCoreElement(element);
    } else if (elementType == CoreElementType.ANALYSIS) {
      return toCoreElement((Analysis)element);
    } else if (elementType == CoreElementType.ANALYSISOVERLAY) {
      return toCoreElement((AnalysisOverlay)element);
    } else if (elementType == CoreElementType.ANNOTATIONSUBLAYER) {
      return toCoreElement((AnnotationSublayer)element);
    } else if (elementType == CoreElementType.MAP) {
      return toCoreElement((ArcGISMap)element);
    } else if (elementType == CoreElementType.SCENE) {
      return toCoreElement((ArcGISScene)element);
    } else if (elementType == CoreElementType.SUBTYPESUBLAYER) {
      // Here SubtypeSublayer and ArcGISSublayer are independent codes: an object declared as
      // ARCGISSUBLAYER is cast to ArcGISSublayer and sent through that overload whatever its more
      // specific class, because the code, not the object, decides the branch.
      return toCoreElement((SubtypeSublayer)element);
    } else if (elementType == CoreElementType.ARCGISSUBLAYER) {
      return toCoreElement((ArcGISSublayer)element);
    } else if (elementType == CoreElementType.ARCADEEVALUATIONRESULT) {
      return toCoreElement((ArcadeEvaluationResult)element);
    } else if (elementType == CoreElementType.ATTACHMENT) {
      return toCoreElement((Attachment)element);
    } else if (elementType == CoreElementType.ATTRIBUTEPARAMETERVALUE) {
      return toCoreElement((AttributeParameterValue)element);
    } else if (elementType == CoreElementType.BOOKMARK) {
      return toCoreElement((Bookmark)element);
    } else if (elementType == CoreElementType.CLASSBREAK) {
      return toCoreElement((ClassBreaksRenderer.ClassBreak)element);
    } else if (elementType == CoreElementType.CLOSESTFACILITYPARAMETERS) {
      return toCoreElement((ClosestFacilityParameters)element);
    } else if (elementType == CoreElementType.CLOSESTFACILITYRESULT) {
      return toCoreElement((ClosestFacilityResult)element);
    } else if (elementType == CoreElementType.CLOSESTFACILITYROUTE) {
      return toCoreElement((ClosestFacilityRoute)element);
    } else if (elementType == CoreElementType.CODEDVALUE) {
      return toCoreElement((CodedValue)element);
    } else if (elementType == CoreElementType.CODEDVALUEDESCRIPTION) {
      return toCoreElement((CodedValueDescription)element);
    } else if (elementType == CoreElementType.CONTINGENCY) {
      return toCoreElement((Contingency)element);
    } else if (elementType == CoreElementType.CONTINGENCYCONSTRAINTVIOLATION) {
      return toCoreElement((ContingencyConstraintViolation)element);
    } else if (elementType == CoreElementType.CONTINGENTVALUE) {
      return toCoreElement((ContingentValue)element);
    } else if (elementType == CoreElementType.COSTATTRIBUTE) {
      return toCoreElement((CostAttribute)element);
    } else if (elementType == CoreElementType.DATUMTRANSFORMATION) {
      return toCoreElement((DatumTransformation)element);
    } else if (elementType == CoreElementType.DICTIONARYSYMBOLSTYLECONFIGURATION) {
      return toCoreElement((DictionarySymbolStyleConfiguration)element);
    } else if (elementType == CoreElementType.DIRECTIONEVENT) {
      return toCoreElement((DirectionEvent)element);
    } else if (elementType == CoreElementType.DIRECTIONMANEUVER) {
      return toCoreElement((DirectionManeuver)element);
    } else if (elementType == CoreElementType.DIRECTIONMESSAGE) {
      return toCoreElement((DirectionMessage)element);
    } else if (elementType == CoreElementType.SCALERANGEDISPLAYFILTER) {
      return toCoreElement((ScaleRangeDisplayFilter)element);
    } else if (elementType == CoreElementType.DISPLAYFILTER) {
      return toCoreElement((DisplayFilter)element);
    } else if (elementType == CoreElementType.DISTANCESYMBOLRANGE) {
      return toCoreElement((DistanceCompositeSceneSymbol.Range)element);
    } else if (elementType == CoreElementType.DOMAIN) {
      return toCoreElement((Domain)element);
    } else if (elementType == CoreElementType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS) {
      return toCoreElement((DownloadPreplannedOfflineMapParameters)element);
    } else if (elementType == CoreElementType.FEATUREEDITRESULT) {
      return toCoreElement((FeatureEditResult)element);
    } else if (elementType == CoreElementType.EDITRESULT) {
      return toCoreElement((EditResult)element);
    } else if (elementType == CoreElementType.ELEVATIONSOURCE) {
      return toCoreElement((ElevationSource)element);
    } else if (elementType == CoreElementType.ENCDATASET) {
      return toCoreElement((EncDataset)element);
    } else if (elementType == CoreElementType.ENCFEATURE) {
      return toCoreElement((EncFeature)element);
    } else if (elementType == CoreElementType.ESTIMATETILECACHESIZERESULT) {
      return toCoreElement((EstimateTileCacheSizeResult)element);
    } else if (elementType == CoreElementType.EXPORTTILECACHEPARAMETERS) {
      return toCoreElement((ExportTileCacheParameters)element);
    } else if (elementType == CoreElementType.EXPORTVECTORTILESPARAMETERS) {
      return toCoreElement((ExportVectorTilesParameters)element);
    } else if (elementType == CoreElementType.EXTENSIONLICENSE) {
      return toCoreElement((ExtensionLicense)element);
    } else if (elementType == CoreElementType.FACILITY) {
      return toCoreElement((Facility)element);
    } else if (elementType == CoreElementType.FEATURE) {
      return toCoreElement((Feature)element);
    } else if (elementType == CoreElementType.FEATUREQUERYRESULT) {
      return toCoreElement((FeatureQueryResult)element);
    } else if (elementType == CoreElementType.FEATURESUBTYPE) {
      return toCoreElement((FeatureSubtype)element);
    } else if (elementType == CoreElementType.GEODATABASEFEATURETABLE) {
      // Each table code selects its own overload, so a table declared as FEATURETABLE goes through
      // the FeatureTable overload even when its class would match one of the more specific codes.
      return toCoreElement((GeodatabaseFeatureTable)element);
    } else if (elementType == CoreElementType.SERVICEFEATURETABLE) {
      return toCoreElement((ServiceFeatureTable)element);
    } else if (elementType == CoreElementType.ARCGISFEATURETABLE) {
      return toCoreElement((ArcGISFeatureTable)element);
    } else if (elementType == CoreElementType.FEATURECOLLECTIONTABLE) {
      return toCoreElement((FeatureCollectionTable)element);
    } else if (elementType == CoreElementType.GEOPACKAGEFEATURETABLE) {
      return toCoreElement((GeoPackageFeatureTable)element);
    } else if (elementType == CoreElementType.OGCFEATURECOLLECTIONTABLE) {
      return toCoreElement((OgcFeatureCollectionTable)element);
    } else if (elementType == CoreElementType.WFSFEATURETABLE) {
      return toCoreElement((WfsFeatureTable)element);
    } else if (elementType == CoreElementType.FEATURETABLE) {
      return toCoreElement((FeatureTable)element);
    } else if (elementType == CoreElementType.FEATURETEMPLATE) {
      return toCoreElement((FeatureTemplate)element);
    } else if (elementType == CoreElementType.FEATURETYPE) {
      return toCoreElement((FeatureType)element);
    } else if (elementType == CoreElementType.FIELD) {
      return toCoreElement((Field)element);
    } else if (elementType == CoreElementType.FIELDDESCRIPTION) {
      return toCoreElement((FieldDescription)element);
    } else if (elementType == CoreElementType.FIELDGROUP) {
      return toCoreElement((FieldGroup)element);
    } else if (elementType == CoreElementType.FLOORFACILITY) {
      return toCoreElement((FloorFacility)element);
    } else if (elementType == CoreElementType.FLOORLEVEL) {
      return toCoreElement((FloorLevel)element);
    } else if (elementType == CoreElementType.FLOORSITE) {
      return toCoreElement((FloorSite)element);
    } else if (elementType == CoreElementType.GENERATEGEODATABASEPARAMETERS) {
      return toCoreElement((GenerateGeodatabaseParameters)element);
    } else if (elementType == CoreElementType.GENERATELAYEROPTION) {
      return toCoreElement((GenerateLayerOption)element);
    } else if (elementType == CoreElementType.GENERATEOFFLINEMAPPARAMETEROVERRIDES) {
      return toCoreElement((GenerateOfflineMapParameterOverrides)element);
    } else if (elementType == CoreElementType.GENERATEOFFLINEMAPPARAMETERS) {
      return toCoreElement((GenerateOfflineMapParameters)element);
    } else if (elementType == CoreElementType.GEOCODERESULT) {
      return toCoreElement((GeocodeResult)element);
    } else if (elementType == CoreElementType.GEODATABASE) {
      return toCoreElement((Geodatabase)element);
    } else if (elementType == CoreElementType.GEODATABASEDELTAINFO) {
      return toCoreElement((GeodatabaseDeltaInfo)element);
    } else if (elementType == CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP) {
      return toCoreElement((GeographicTransformationStep)element);
    } else if (elementType == CoreElementType.GEOMETRICEFFECT) {
      return toCoreElement((GeometricEffect)element);
    } else if (elementType == CoreElementType.GEOMETRY) {
      return toCoreElement((Geometry)element);
    } else if (elementType == CoreElementType.GEOPROCESSINGFEATURESET) {
      return toCoreElement((GeoprocessingFeatureSet)element);
    } else if (elementType == CoreElementType.GEOPROCESSINGPARAMETER) {
      return toCoreElement((GeoprocessingParameter)element);
    } else if (elementType == CoreElementType.GEOPROCESSINGPARAMETERINFO) {
      return toCoreElement((GeoprocessingParameterInfo)element);
    } else if (elementType == CoreElementType.GEOPROCESSINGPARAMETERS) {
      return toCoreElement((GeoprocessingParameters)element);
    } else if (elementType == CoreElementType.GEOTRIGGER) {
      return toCoreElement((Geotrigger)element);
    } else if (elementType == CoreElementType.GRAPHIC) {
      return toCoreElement((Graphic)element);
    } else if (elementType == CoreElementType.GRAPHICSOVERLAY) {
      return toCoreElement((GraphicsOverlay)element);
    } else if (elementType == CoreElementType.HORIZONTALVERTICALTRANSFORMATIONSTEP) {
      return toCoreElement((HorizontalVerticalTransformationStep)element);
    } else if (elementType == CoreElementType.IDINFO) {
      return toCoreElement((IdInfo)element);
    } else if (elementType == CoreElementType.IDENTIFYGRAPHICSOVERLAYRESULT) {
      return toCoreElement((IdentifyGraphicsOverlayResult)element);
    } else if (elementType == CoreElementType.IDENTIFYLAYERRESULT) {
      return toCoreElement((IdentifyLayerResult)element);
    } else if (elementType == CoreElementType.IMAGEFRAME) {
      return toCoreElement((ImageFrame)element);
    } else if (elementType == CoreElementType.IMAGEOVERLAY) {
      return toCoreElement((ImageOverlay)element);
    } else if (elementType == CoreElementType.INCIDENT) {
      return toCoreElement((Incident)element);
    } else if (elementType == CoreElementType.PORTALITEM) {
      return toCoreElement((PortalItem)element);
    } else if (elementType == CoreElementType.ITEMRESOURCECACHE) {
      return toCoreElement((ItemResourceCache)element);
    } else if (elementType == CoreElementType.JOB) {
      return toCoreElement((Job)element);
    } else if (elementType == CoreElementType.JOBMESSAGE) {
      return toCoreElement((Job.Message)element);
    } else if (elementType == CoreElementType.KMLGEOMETRY) {
      return toCoreElement((KmlGeometry)element);
    } else if (elementType == CoreElementType.KMLNODE) {
      return toCoreElement((KmlNode)element);
    } else if (elementType == CoreElementType.LABELDEFINITION) {
      return toCoreElement((LabelDefinition)element);
    } else if (elementType == CoreElementType.LABELSTACKSEPARATOR) {
      return toCoreElement((LabelStackSeparator)element);
    } else if (elementType == CoreElementType.LABELINGINFO) {
      return toCoreElement((LabelingInfo)element);
    } else if (elementType == CoreElementType.LAYER) {
      return toCoreElement((Layer)element);
    } else if (elementType == CoreElementType.LEGENDINFO) {
      return toCoreElement((LegendInfo)element);
    } else if (elementType == CoreElementType.LEVELOFDETAIL) {
      return toCoreElement((LevelOfDetail)element);
    } else if (elementType == CoreElementType.LICENSEINFO) {
      return toCoreElement((LicenseInfo)element);
    } else if (elementType == CoreElementType.LOCALFEATUREEDIT) {
      return toCoreElement((LocalFeatureEdit)element);
    } else if (elementType == CoreElementType.LOCATION) {
      // The LOCATION code maps to the nested LocationDataSource.Location class, not to the data
      // source that holds it.
      return toCoreElement((LocationDataSource.Location)element);
    } else if (elementType == CoreElementType.LOCATORATTRIBUTE) {
      return toCoreElement((LocatorAttribute)element);
    } else if (elementType == CoreElementType.NMEASATELLITEINFO) {
      return toCoreElement((NmeaSatelliteInfo)element);
    } else if (elementType == CoreElementType.OFFLINECAPABILITY) {
      return toCoreElement((OfflineCapability)element);
    } else if (elementType == CoreElementType.OFFLINEMAPCAPABILITIES) {
      return toCoreElement((OfflineMapCapabilities)element);
    } else if (elementType == CoreElementType.OFFLINEMAPPARAMETERSKEY) {
      return toCoreElement((OfflineMapParametersKey)element);
    } else if (elementType == CoreElementType.OFFLINEMAPSYNCLAYERRESULT) {
      return toCoreElement((OfflineMapSyncLayerResult)element);
    } else if (elementType == CoreElementType.OFFLINEMAPSYNCPARAMETERS) {
      return toCoreElement((OfflineMapSyncParameters)element);
    } else if (elementType == CoreElementType.OFFLINEMAPUPDATESINFO) {
      return toCoreElement((OfflineMapUpdatesInfo)element);
    } else if (elementType == CoreElementType.OGCFEATURECOLLECTIONINFO) {
      return toCoreElement((OgcFeatureCollectionInfo)element);
    } else if (elementType == CoreElementType.ORDERBY) {
      return toCoreElement((QueryParameters.OrderBy)element);
    } else if (elementType == CoreElementType.POINTBARRIER) {
      return toCoreElement((PointBarrier)element);
    } else if (elementType == CoreElementType.POLYGONBARRIER) {
      return toCoreElement((PolygonBarrier)element);
    } else if (elementType == CoreElementType.POLYLINEBARRIER) {
      return toCoreElement((PolylineBarrier)element);
    } else if (elementType == CoreElementType.POPUP) {
      return toCoreElement((Popup)element);
    } else if (elementType == CoreElementType.POPUPELEMENT) {
      return toCoreElement((PopupElement)element);
    } else if (elementType == CoreElementType.POPUPEXPRESSION) {
      return toCoreElement((PopupExpression)element);
    } else if (elementType == CoreElementType.POPUPEXPRESSIONEVALUATION) {
      return toCoreElement((PopupExpressionEvaluation)element);
    } else if (elementType == CoreElementType.POPUPFIELD) {
      return toCoreElement((PopupField)element);
    } else if (elementType == CoreElementType.POPUPMEDIA) {
      return toCoreElement((PopupMedia)element);
    } else if (elementType == CoreElementType.POPUPRELATEDFEATURESSORTORDER) {
      return toCoreElement((PopupRelatedFeaturesSortOrder)element);
    } else if (elementType == CoreElementType.PORTAL) {
      return toCoreElement((Portal)element);
    } else if (elementType == CoreElementType.PREPLANNEDMAPAREA) {
      return toCoreElement((PreplannedMapArea)element);
    } else if (elementType == CoreElementType.QUERYPARAMETERS) {
      return toCoreElement((QueryParameters)element);
    } else if (elementType == CoreElementType.GEOPACKAGERASTER) {
      return toCoreElement((GeoPackageRaster)element);
    } else if (elementType == CoreElementType.RASTERCELL) {
      return toCoreElement((RasterCell)element);
    } else if (elementType == CoreElementType.RELATEDFEATUREQUERYRESULT) {
      return toCoreElement((RelatedFeatureQueryResult)element);
    } else if (elementType == CoreElementType.RELATIONSHIPINFO) {
      return toCoreElement((RelationshipInfo)element);
    } else if (elementType == CoreElementType.RENDERINGRULEINFO) {
      return toCoreElement((RenderingRuleInfo)element);
    } else if (elementType == CoreElementType.RESTRICTIONATTRIBUTE) {
      return toCoreElement((RestrictionAttribute)element);
    } else if (elementType == CoreElementType.ROUTE) {
      return toCoreElement((Route)element);
    } else if (elementType == CoreElementType.ROUTEPARAMETERS) {
      return toCoreElement((RouteParameters)element);
    } else if (elementType == CoreElementType.ROUTERESULT) {
      return toCoreElement((RouteResult)element);
    } else if (elementType == CoreElementType.SERVICEAREAFACILITY) {
      return toCoreElement((ServiceAreaFacility)element);
    } else if (elementType == CoreElementType.SERVICEAREAPARAMETERS) {
      return toCoreElement((ServiceAreaParameters)element);
    } else if (elementType == CoreElementType.SERVICEAREAPOLYGON) {
      return toCoreElement((ServiceAreaPolygon)element);
    } else if (elementType == CoreElementType.SERVICEAREAPOLYLINE) {
      return toCoreElement((ServiceAreaPolyline)element);
    } else if (elementType == CoreElementType.SERVICEAREARESULT) {
      return toCoreElement((ServiceAreaResult)element);
    } else if (elementType == CoreElementType.SERVICEGEODATABASE) {
        return toCoreElement((ServiceGeodatabase)element);
    } else if (elementType == CoreElementType.SPATIALREFERENCE) {
      return toCoreElement((SpatialReference)element);
    } else if (elementType == CoreElementType.STATISTICDEFINITION) {
      return toCoreElement((StatisticDefinition)element);
    } else if (elementType == CoreElementType.STATISTICRECORD) {
      return toCoreElement((StatisticRecord)element);
    } else if (elementType == CoreElementType.STATISTICSQUERYPARAMETERS) {
      return toCoreElement((StatisticsQueryParameters)element);
    } else if (elementType == CoreElementType.STATISTICSQUERYRESULT) {
      return toCoreElement((StatisticsQueryResult)element);
    } else if (elementType == CoreElementType.STOP) {
      return toCoreElement((Stop)element);
    } else if (elementType == CoreElementType.SUGGESTRESULT) {
      return toCoreElement((SuggestResult)element);
    } else if (elementType == CoreElementType.SYMBOL) {
      return toCoreElement((Symbol)element);
    } else if (elementType == CoreElementType.SYMBOLLAYER) {
      return toCoreElement((SymbolLayer)element);
    } else if (elementType == CoreElementType.SYMBOLSTYLE) {
      return toCoreElement((SymbolStyle)element);
    } else if (elementType == CoreElementType.SYMBOLSTYLESEARCHPARAMETERS) {
      return toCoreElement((SymbolStyleSearchParameters)element);
    } else if (elementType == CoreElementType.SYMBOLSTYLESEARCHRESULT) {
      return toCoreElement((SymbolStyleSearchResult)element);
    } else if (elementType == CoreElementType.SYNCGEODATABASEPARAMETERS) {
      return toCoreElement((SyncGeodatabaseParameters)element);
    } else if (elementType == CoreElementType.SYNCLAYEROPTION) {
      return toCoreElement((SyncLayerOption)element);
    } else if (elementType == CoreElementType.SYNCLAYERRESULT) {
      return toCoreElement((SyncLayerResult)element);
    } else if (elementType == CoreElementType.TILECACHE) {
      return toCoreElement((TileCache)element);
    } else if (elementType == CoreElementType.TRANSPORTATIONNETWORKDATASET) {
      return toCoreElement((TransportationNetworkDataset)element);
    } else if (elementType == CoreElementType.TRAVELMODE) {
      return toCoreElement((TravelMode)element);
    } else if (elementType == CoreElementType.UNIQUEVALUE) {
      return toCoreElement((UniqueValueRenderer.UniqueValue)element);
    } else if (elementType == CoreElementType.UTILITYASSETTYPE) {
      return toCoreElement((UtilityAssetType)element);
    } else if (elementType == CoreElementType.UTILITYCATEGORY) {
      return toCoreElement((UtilityCategory)element);
    } else if (elementType == CoreElementType.UTILITYELEMENT) {
      return toCoreElement((UtilityElement)element);
    } else if (elementType == CoreElementType.UTILITYNETWORK) {
      return toCoreElement((UtilityNetwork)element);
    } else if (elementType == CoreElementType.UTILITYPROPAGATOR) {
      return toCoreElement((UtilityPropagator)element);
    } else if (elementType == CoreElementType.UTILITYTRACEFUNCTION) {
      return toCoreElement((UtilityTraceFunction)element);
    } else if (elementType == CoreElementType.UTILITYTRACEFUNCTIONBARRIER) {
      return toCoreElement((UtilityTraceFunctionBarrier)element);
    } else if (elementType == CoreElementType.VECTORMARKERSYMBOLELEMENT) {
      return toCoreElement((VectorMarkerSymbolElement)element);
    } else if (elementType == CoreElementType.VECTORTILECACHE) {
      return toCoreElement((VectorTileCache)element);
    } else if (elementType == CoreElementType.WFSLAYERINFO) {
      return toCoreElement((WfsLayerInfo)element);
    } else if (elementType == CoreElementType.WMSFEATURE) {
      return toCoreElement((WmsFeature)element);
    } else if (elementType == CoreElementType.WMSLAYERINFO) {
      return toCoreElement((WmsLayerInfo)element);
    } else if (elementType == CoreElementType.WMSSUBLAYER) {
      return toCoreElement((WmsSublayer)element);
    } else if (elementType == CoreElementType.WMTSLAYERINFO) {
      return toCoreElement((WmtsLayerInfo)element);
    } else if (elementType == CoreElementType.WMTSTILEMATRIX) {
      return toCoreElement((WmtsTileMatrixSet.TileMatrix)element);
    } else if (elementType == CoreElementType.WMTSTILEMATRIXSET) {
      return toCoreElement((WmtsTileMatrixSet)element);
    } else if (elementType == CoreElementType.MAPSERVICEIMAGEFORMAT) {
      // MAPSERVICEIMAGEFORMAT and TILEIMAGEFORMAT are the codes for the two ImageFormat enums;
      // each cast selects the CoreEnumConverter translation for its own enum.
      return toCoreElement((ArcGISMapImageLayer.ImageFormat)element);
    } else if (elementType == CoreElementType.RELATIONSHIPCONSTRAINTVIOLATION) {
      return toCoreElement((RelationshipConstraintViolation)element);
    } else if (elementType == CoreElementType.TILEIMAGEFORMAT) {
      return toCoreElement((TileInfo.ImageFormat)element);
    } else if (elementType == CoreElementType.UTILITYTRACERESULTTYPE) {
      return toCoreElement((UtilityTraceResult.Type)element);
    } else if (elementType == CoreElementType.BOOL) {
      // The primitive codes come last and cast to exact box classes with no numeric widening: a
      // Long declared as INT32 throws ClassCastException at the cast instead of being narrowed,
      // and an Integer declared as INT64 fails the same way.
      return toCoreElement((Boolean)element);
    } else if (elementType == CoreElementType.DATETIME) {
      return toCoreElement((Calendar)element);
    } else if (elementType == CoreElementType.FLOAT32) {
      // FLOAT32 needs a Float and FLOAT64 a Double; the value 1.5 boxed as a Double inside a
      // FLOAT32 container fails the cast.
      return toCoreElement((Float)element);
    } else if (elementType == CoreElementType.FLOAT64) {
      return toCoreElement((Double)element);
    } else if (elementType == CoreElementType.INT16) {
      return toCoreElement((Short)element);
    } else if (elementType == CoreElementType.INT32) {
      return toCoreElement((Integer)element);
    } else if (elementType == CoreElementType.INT64) {
      return toCoreElement((Long)element);
    } else if (elementType == CoreElementType.DICTIONARY) {
      // DICTIONARY casts to Map and converts with String keys and Object values, exactly as the
      // Map branch of the untyped dispatcher does.
      return CoreElement.create(toCoreDictionary((Map) element, String.class, Object.class));
    } else if (elementType == CoreElementType.STRING) {
      return toCoreElement((String)element);
    } else if (elementType == CoreElementType.GUID) {
      return toCoreElement((UUID)element);
    } else {
        // Codes with no branch, COLOR among them, are reported through
        // ErrorThrower.throwUnsupported, and the null return matters only if that call returns.
        // Color lists are handled by toCoreColorVector, which creates its elements directly.
        ErrorThrower.throwUnsupported(elementType, "Conversion to CoreElement not implemented: ");
        return null;
    }
  }

  /**
   * The boxed-primitive overloads unbox their value into the matching native create call and
   * return null, not an empty element, for a null argument; both dispatchers screen out null
   * before reaching them, so only direct callers can get that null.
   */
  public static CoreElement toCoreElement(Boolean boolValue) {
    return boolValue != null ? CoreElement.create(boolValue.booleanValue()) : null;
  }

  /**
   * The float stays single precision: 0.1f is stored as a float32 and is not widened to double on
   * the way.
   */
  public static CoreElement toCoreElement(Float floatValue) { return floatValue != null ? CoreElement.create(floatValue.floatValue()) : null; }

  /**
   * The double keeps its full 64-bit precision in the native element.
   */
  public static CoreElement toCoreElement(Double doubleValue) {
    return doubleValue != null ? CoreElement.create(doubleValue.doubleValue()) : null;
  }

  /**
   * A Short becomes a native 16-bit integer, so its range of -32768 to 32767 carries over
   * unchanged.
   */
  public static CoreElement toCoreElement(Short shortValue) {
    return shortValue != null ? CoreElement.create(shortValue.shortValue()) : null;
  }

  /**
   * An Integer becomes a native 32-bit integer covering -2147483648 to 2147483647.
   */
  public static CoreElement toCoreElement(Integer intValue) {
    return intValue != null ? CoreElement.create(intValue.intValue()) : null;
  }

  public static CoreElement toCoreElement(Long longValue) {
    // Uses the dedicated createInt64 factory instead of a create overload, so the value is stored
    // as a 64-bit integer; 5000000000L fits here, though it exceeds the 2147483647 limit of the
    // Integer overload above.
    return longValue != null ? CoreElement.createInt64(longValue) : null;
  }

  /**
   * A non-null String is passed straight to the native string factory.
   */
  public static CoreElement toCoreElement(String string) {
    return string != null ? CoreElement.create(string) : null;
  }

  /**
   * Every object overload from here through the WmtsTileMatrixSet overload shares one shape: a
   * null object yields null, otherwise the handle returned by getInternal() is wrapped in a new
   * CoreElement.
   */
  public static CoreElement toCoreElement(Analysis object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnalysisOverlay object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnnotationSublayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISMap object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISScene object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SubtypeSublayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  /**
   * When called directly with a variable of static type ArcGISSublayer, Java picks this overload
   * even for an object of a more specific sublayer class; only the runtime tests in the untyped
   * dispatcher route such objects to a narrower overload.
   */
  public static CoreElement toCoreElement(ArcGISSublayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcadeEvaluationResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Attachment object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AttributeParameterValue object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Bookmark object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClassBreaksRenderer.ClassBreak object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ClosestFacilityRoute object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CodedValue object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CodedValueDescription object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Contingency object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ContingencyConstraintViolation object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ContingentValue object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(CostAttribute object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DatumTransformation object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DictionarySymbolStyleConfiguration object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionEvent object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionManeuver object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DirectionMessage object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ScaleRangeDisplayFilter object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DisplayFilter object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DistanceCompositeSceneSymbol.Range object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Domain object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DownloadPreplannedOfflineMapParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureEditResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EditResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ElevationSource object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EncDataset object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EncFeature object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(EstimateTileCacheSizeResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportTileCacheParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportVectorTilesParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExtensionLicense object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Facility object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  /**
   * Reached from the untyped chain for every Feature object and from the typed chain for the
   * FEATURE code.
   */
  public static CoreElement toCoreElement(Feature object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureQueryResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureSubtype object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeodatabaseFeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceFeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISFeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureCollectionTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoPackageFeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OgcFeatureCollectionTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WfsFeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  /**
   * Also reached from the untyped chain by any table whose class passed only the FeatureTable
   * test, and from the typed chain whenever a table is declared as FEATURETABLE.
   */
  public static CoreElement toCoreElement(FeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureTemplate object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureType object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Field object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FieldDescription object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FieldGroup object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FloorFacility object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FloorLevel object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FloorSite object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateGeodatabaseParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateLayerOption object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateOfflineMapParameterOverrides object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateOfflineMapParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeocodeResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geodatabase object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeodatabaseDeltaInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeographicTransformationStep object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeometricEffect object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geometry object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingFeatureSet object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameter object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameterInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geotrigger object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Graphic object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GraphicsOverlay object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(HorizontalVerticalTransformationStep object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdentifyGraphicsOverlayResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(IdentifyLayerResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ImageFrame object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ImageOverlay object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Incident object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PortalItem object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ItemResourceCache object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Job object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Job.Message object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlGeometry object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlNode object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelDefinition object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelStackSeparator object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelingInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Layer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LegendInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LevelOfDetail object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LicenseInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocalFeatureEdit object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocationDataSource.Location object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LocatorAttribute object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(NmeaSatelliteInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineCapability object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapCapabilities object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapParametersKey object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapSyncLayerResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapSyncParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OfflineMapUpdatesInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(OgcFeatureCollectionInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(QueryParameters.OrderBy object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PointBarrier object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PolygonBarrier object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PolylineBarrier object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Popup object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupElement object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpression object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpressionEvaluation object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupField object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupMedia object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupRelatedFeaturesSortOrder object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Portal object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PreplannedMapArea object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(QueryParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoPackageRaster object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RasterCell object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RelatedFeatureQueryResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RelationshipInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RenderingRuleInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RestrictionAttribute object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Route object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RouteParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(RouteResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaFacility object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaPolygon object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaPolyline object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ServiceAreaResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

    public static CoreElement toCoreElement(ServiceGeodatabase object) {
        return object != null ? CoreElement.create(object.getInternal()) : null;
    }

  public static CoreElement toCoreElement(SpatialReference object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticDefinition object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticRecord object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticsQueryParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticsQueryResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Stop object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SuggestResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Symbol object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolLayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyle object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyleSearchParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolStyleSearchResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncGeodatabaseParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerOption object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TileCache object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TransportationNetworkDataset object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(TravelMode object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UniqueValueRenderer.UniqueValue object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityAssetType object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityCategory object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityElement object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityNetwork object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityPropagator object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceFunction object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceFunctionBarrier object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorMarkerSymbolElement object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorTileCache object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WfsLayerInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsFeature object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsLayerInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsSublayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsLayerInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsTileMatrixSet.TileMatrix object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmtsTileMatrixSet object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  /**
   * Translates the image-format constant to its native value with
   * CoreEnumConverter.toCoreImageFormat and wraps that value; null yields null.
   */
  public static CoreElement toCoreElement(ArcGISMapImageLayer.ImageFormat enum_value) {
    return enum_value != null ? CoreElement.create(CoreEnumConverter.toCoreImageFormat(enum_value)) : null;
  }

  /**
   * The violation value is mapped with
   * CoreEnumConverter.toCoreRelationshipConstraintViolationType, so it goes out as a translated
   * native value, not as a wrapped handle.
   */
  public static CoreElement toCoreElement(RelationshipConstraintViolation enum_value) {
    return enum_value != null ? CoreElement.create(CoreEnumConverter.toCoreRelationshipConstraintViolationType(enum_value)) : null;
  }

  /**
   * The TileInfo image format uses a toCoreImageFormat overload of the same name; the parameter's
   * static type decides which translation Java picks.
   */
  public static CoreElement toCoreElement(TileInfo.ImageFormat enum_value) {
    return enum_value != null ? CoreElement.create(CoreEnumConverter.toCoreImageFormat(enum_value)) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceResult.Type enum_value) {
    return enum_value != null ? CoreElement.create(CoreEnumConverter.toCoreUtilityTraceResultType(enum_value)) : null;
  }

  /**
   * The date is carried as epoch milliseconds from getTimeInMillis, so the Calendar's time zone
   * and locale are not passed on; a Calendar one second after the epoch becomes a native date-time
   * of 1000 milliseconds, whatever zone it was set in.
   */
  public static CoreElement toCoreElement(Calendar dateTime) {
    return dateTime != null ? CoreElement.create(CoreDateTime.fromMillis(dateTime.getTimeInMillis())) : null;
  }

  public static CoreElement toCoreElement(UUID guid) {
    if (guid != null) {
      // The UUID travels as its canonical string from UUID.toString, 36 characters in the
      // 8-4-4-4-12 hexadecimal layout, and the native GUID is constructed from that string.
      CoreGUID coreGuid = new CoreGUID(guid.toString());
      CoreElement coreElement = CoreElement.create(coreGuid);
      // The temporary CoreGUID is released once wrapped; the returned element is what the caller
      // keeps, and leaving out this release would leave one native GUID unreleased per conversion.
      coreGuid.release();
      return coreElement;
    } else {
      return null;
    }
  }

  /**
   * Creates a native dictionary typed by the key and value classes and fills it from the map.
   * Entries go in through the entry set of a CoreDictionaryMap view built on that dictionary, and
   * the dictionary itself is returned, so the method relies on each add through the view landing
   * in it. An empty map yields an empty typed dictionary.
   */
  public static CoreDictionary toCoreDictionary(Map map, Class keyType, Class valueType) {
    // All three arguments must be non-null; if any is null, Failures.fail is called with one
    // shared message and null is returned should that call return.
    if (map != null && keyType != null && valueType != null) {
      CoreDictionary dictionary = new CoreDictionary(CoreEnumConverter.typeCodeFor(keyType), CoreEnumConverter.typeCodeFor(valueType));
      // The view's entry set is held with a raw type, so entries of any key and value class can be
      // added to it without compile-time checks.
      Set<Map.Entry> set = new CoreDictionaryMap(dictionary).entrySet();
      // The map's raw entry set is cast to Object keys and values; no conversion happens in this
      // loop, and each entry is passed unchanged to the view's add.
      for (Map.Entry<Object, Object> entry: (Set<Map.Entry<Object, Object>>)map.entrySet()) {
        set.add(entry);
      }
      return dictionary;
    }
    Failures.fail("Parameter map, key, or value must not be null");
    return null;
  }

  /**
   * Copies a native dictionary into a new HashMap. Every key and every value is read with
   * getString, so the result maps String to String whatever types the dictionary was built with. A
   * null dictionary, or one whose getKeys returns null, gives an empty map rather than null.
   */
  public static Map toMap(CoreDictionary coreDictionary) {
    Map map = new HashMap();

    if (coreDictionary != null) {
      CoreArray allKeys = coreDictionary.getKeys();
      if (allKeys != null) {
        // getSize is read again on each pass; for a dictionary with two keys the loop runs with i
        // equal to 0 and then 1 and copies two entries. A key that appeared twice in the key array
        // would overwrite its earlier entry in the HashMap.
        for (int i = 0; i < allKeys.getSize(); ++i) {
          CoreElement key = allKeys.get(i);
          CoreElement coreElement = coreDictionary.get(key);
          map.put(key.getString(), coreElement.getString());
          // Both the key element and the value element are released after their strings are copied
          // into the map, and the key array after the loop, so the returned map holds only Java
          // strings and no native handles.
          key.release();
          coreElement.release();
        }
        allKeys.release();
      }
    }
    return map;
  }

  /**
   * Creates a native vector typed by elementType and fills it through a CoreVectorList2 wrapper
   * whose add takes Java objects; the wrapper is only the means of filling, and the underlying
   * vector is what is returned. Unlike toCoreArray, a null iterable yields null rather than an
   * empty container, and elementType is checked only when the iterable is non-null.
   */
  public static CoreVector toCoreVector(Iterable iterableElements, Class elementType) {
    if (iterableElements == null) {
      return null;
    } else if (elementType != null) {
      CoreVector vector = new CoreVector(CoreEnumConverter.typeCodeFor(elementType));
      CoreVectorList2<Object> vectorList2 = new CoreVectorList2<>(vector);
      for (Object object : iterableElements) {
        // Each object is handed to the wrapper's add as is; this loop converts nothing itself.
        vectorList2.add(object);
      }
      return vector;
    } else {
      // A null elementType with a non-null iterable goes to Failures.fail; the null return is
      // reached only if that call returns.
      Failures.fail("Parameter elementType must not be null");
      return null;
    }
  }

  /**
   * Builds a COLOR vector from integer colors. Each entry must be a non-null Integer: another
   * class throws ClassCastException when the loop variable is assigned, and null throws
   * NullPointerException at intValue. A null iterable returns null, an empty one an empty vector.
   */
  public static CoreVector toCoreColorVector(Iterable colors) {
    if (colors == null) {
      return null;
    }
    CoreVector coreColorVector = new CoreVector(CoreElementType.COLOR);
    for (Integer color : (Iterable<Integer>) colors) {
      // The packed int is turned into a native color by CoreEnumConverter.toCoreColor and then
      // wrapped as an element for the vector.
      CoreElement coreElement = CoreElement.create(CoreEnumConverter.toCoreColor(color.intValue()));
      coreColorVector.add(coreElement);
      // Released after add, so no per-color wrapper outlives its iteration.
      coreElement.release();
    }
    return coreColorVector;
  }

  /**
   * Null in gives null out; otherwise the native value's milliseconds go to
   * DateConverter.toCalendar, the reverse of the Calendar overload of toCoreElement, which also
   * passes through milliseconds.
   */
  public static Calendar toCalendar(CoreDateTime coreDateTime) {
    if (coreDateTime == null) {
      return null;
    }
    return DateConverter.toCalendar(coreDateTime.getMillis());
  }

  /**
   * Rebuilds a Java value from a native element. Null returns null; CustomConverter is asked next
   * and its non-null result wins; then the element's object type selects one case, which reads the
   * content with the matching getter and either calls the target class's createFromInternal
   * factory or hands it to CoreEnumConverter. The element passed in is not released here.
   */
  public static Object toObject(CoreElement coreElement) {
    if (coreElement == null) {
      return null;
    }
    Object customTypeObject = CustomConverter.toObject(coreElement);
    if (customTypeObject != null) {
      return customTypeObject;
    }

    // Every case returns directly, so none falls through into the next; only NONE and the default
    // break out to the final null.
    switch (coreElement.getObjectType()) {
      case ARRAY:
        // Arrays are handed to LazyCoreArrayList.wrapCoreArray instead of being converted element
        // by element in this method.
        return LazyCoreArrayList.wrapCoreArray(coreElement.getArray());
      case DATETIME:
        // Date-times go through toCalendar, so they come back as Calendar values built from
        // milliseconds.
        return toCalendar(coreElement.getDateTime());
      case DICTIONARY:
        // Dictionaries go to CoreEnumConverter.toDictionary rather than toMap, so toMap's
        // string-only reading does not apply on this path.
        return CoreEnumConverter.toDictionary(coreElement.getDictionary());
      case ERROR:
        // An ERROR element becomes an ArcGISRuntimeException that is returned as a value, not
        // thrown; callers must test the result's class to notice it.
        return ArcGISRuntimeException.createFromInternal(coreElement.getError());
      case GUID:
        return CoreEnumConverter.toUuid(coreElement.getGUID());
      case ANALYSISOVERLAY:
        return AnalysisOverlay.createFromInternal(coreElement.getAnalysisOverlay());
      case ANNOTATIONSUBLAYER:
        return AnnotationSublayer.createFromInternal(coreElement.getAnnotationSublayer());
      case MAP:
        return ArcGISMap.createFromInternal(coreElement.getMap());
      case SCENE:
        return ArcGISScene.createFromInternal(coreElement.getScene());
      case SUBTYPESUBLAYER:
        return SubtypeSublayer.createFromInternal(coreElement.getSubtypeSublayer());
      case ARCGISSUBLAYER:
        // Several cases, this one included, delegate to CoreEnumConverter instead of calling a
        // createFromInternal factory; the same split recurs below for features, tables,
        // geometries, layers, symbols and other families.
        return CoreEnumConverter.toArcGISSublayer(coreElement.getArcGISSublayer());
      case ARCADEEVALUATIONRESULT:
        return ArcadeEvaluationResult.createFromInternal(coreElement.getArcadeEvaluationResult());
      case ATTACHMENT:
        return Attachment.createFromInternal(coreElement.getAttachment());
      case ATTRIBUTEPARAMETERVALUE:
        return AttributeParameterValue.createFromInternal(coreElement.getAttributeParameterValue());
      case BOOKMARK:
        return Bookmark.createFromInternal(coreElement.getBookmark());
      case CLASSBREAK:
        return ClassBreaksRenderer.ClassBreak.createFromInternal(coreElement.getClassBreak());
      case CLOSESTFACILITYPARAMETERS:
        return ClosestFacilityParameters.createFromInternal(coreElement.getClosestFacilityParameters());
      case CLOSESTFACILITYRESULT:
        return ClosestFacilityResult.createFromInternal(coreElement.getClosestFacilityResult());
      case CLOSESTFACILITYROUTE:
        return ClosestFacilityRoute.createFromInternal(coreElement.getClosestFacilityRoute());
      case CODEDVALUE:
        return CodedValue.createFromInternal(coreElement.getCodedValue());
      case CODEDVALUEDESCRIPTION:
        return CodedValueDescription.createFromInternal(coreElement.getCodedValueDescription());
      case CONTINGENCY:
        return Contingency.createFromInternal(coreElement.getContingency());
      case CONTINGENCYCONSTRAINTVIOLATION:
        return ContingencyConstraintViolation.createFromInternal(coreElement.getContingencyConstraintViolation());
      case CONTINGENTVALUE:
        return CoreEnumConverter.toContingentValue(coreElement.getContingentValue());
      case COSTATTRIBUTE:
        return CostAttribute.createFromInternal(coreElement.getCostAttribute());
      case DATUMTRANSFORMATION:
        return CoreEnumConverter.toDatumTransformation(coreElement.getDatumTransformation());
      case DICTIONARYSYMBOLSTYLECONFIGURATION:
        return DictionarySymbolStyleConfiguration.createFromInternal(coreElement.getDictionarySymbolStyleConfiguration());
      case DIRECTIONEVENT:
        return DirectionEvent.createFromInternal(coreElement.getDirectionEvent());
      case DIRECTIONMANEUVER:
        return DirectionManeuver.createFromInternal(coreElement.getDirectionManeuver());
      case DIRECTIONMESSAGE:
        return DirectionMessage.createFromInternal(coreElement.getDirectionMessage());
      case SCALERANGEDISPLAYFILTER:
        return ScaleRangeDisplayFilter.createFromInternal(coreElement.getScaleRangeDisplayFilter());
      case DISPLAYFILTER:
        return CoreEnumConverter.toDisplayFilter(coreElement.getDisplayFilter());
      case DISTANCESYMBOLRANGE:
        return DistanceCompositeSceneSymbol.Range.createFromInternal(coreElement.getDistanceSymbolRange());
      case DOMAIN:
        return CoreEnumConverter.toDomain(coreElement.getDomain());
      case DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS:
        return DownloadPreplannedOfflineMapParameters.createFromInternal(coreElement.getDownloadPreplannedOfflineMapParameters());
      case FEATUREEDITRESULT:
        return FeatureEditResult.createFromInternal(coreElement.getFeatureEditResult());
      case EDITRESULT:
        return CoreEnumConverter.toEditResult(coreElement.getEditResult());
      case ELEVATIONSOURCE:
        return CoreEnumConverter.toElevationSource(coreElement.getElevationSource());
      case ENCDATASET:
        return EncDataset.createFromInternal(coreElement.getEncDataset());
      case ENCFEATURE:
        return EncFeature.createFromInternal(coreElement.getEncFeature());
      case ESTIMATETILECACHESIZERESULT:
        return EstimateTileCacheSizeResult.createFromInternal(coreElement.getEstimateTileCacheSizeResult());
      case EXPORTTILECACHEPARAMETERS:
        return ExportTileCacheParameters.createFromInternal(coreElement.getExportTileCacheParameters());
      case EXPORTVECTORTILESPARAMETERS:
        return ExportVectorTilesParameters.createFromInternal(coreElement.getExportVectorTilesParameters());
      case EXTENSIONLICENSE:
        return ExtensionLicense.createFromInternal(coreElement.getExtensionLicense());
      case FACILITY:
        return Facility.createFromInternal(coreElement.getFacility());
      // ARCGISFEATURE and FEATURE are separate codes on the way in: the first builds an
      // ArcGISFeature directly, the second goes through CoreEnumConverter.toFeature. Outbound
      // there is only the Feature branch.
      case ARCGISFEATURE:
        return ArcGISFeature.createFromInternal(coreElement.getArcGISFeature());
      case FEATURE:
        return CoreEnumConverter.toFeature(coreElement.getFeature());
      case FEATUREQUERYRESULT:
        return FeatureQueryResult.createFromInternal(coreElement.getFeatureQueryResult());
      case FEATURESUBTYPE:
        return FeatureSubtype.createFromInternal(coreElement.getFeatureSubtype());
      case GEODATABASEFEATURETABLE:
        return GeodatabaseFeatureTable.createFromInternal(coreElement.getGeodatabaseFeatureTable());
      case SERVICEFEATURETABLE:
        return ServiceFeatureTable.createFromInternal(coreElement.getServiceFeatureTable());
      case ARCGISFEATURETABLE:
        return CoreEnumConverter.toArcGISFeatureTable(coreElement.getArcGISFeatureTable());
      case FEATURECOLLECTIONTABLE:
        return FeatureCollectionTable.createFromInternal(coreElement.getFeatureCollectionTable());
      case GEOPACKAGEFEATURETABLE:
        return GeoPackageFeatureTable.createFromInternal(coreElement.getGeoPackageFeatureTable());
      case OGCFEATURECOLLECTIONTABLE:
        return OgcFeatureCollectionTable.createFromInternal(coreElement.getOgcFeatureCollectionTable());
      case WFSFEATURETABLE:
        return WfsFeatureTable.createFromInternal(coreElement.getWfsFeatureTable());
      case FEATURETABLE:
        return CoreEnumConverter.toFeatureTable(coreElement.getFeatureTable());
      // FEATURETABLEEDITRESULT has no counterpart in the toCoreElement dispatchers, so values of
      // this type only come back from native code through this method; the same holds for
      // LOCALFEATUREEDITSRESULT and SERVICEVERSIONINFO below.
      case FEATURETABLEEDITRESULT:
        return FeatureTableEditResult.createFromInternal(coreElement.getFeatureTableEditResult());
      case FEATURETEMPLATE:
        return FeatureTemplate.createFromInternal(coreElement.getFeatureTemplate());
      case FEATURETYPE:
        return FeatureType.createFromInternal(coreElement.getFeatureType());
      case FIELD:
        return Field.createFromInternal(coreElement.getField());
      case FIELDDESCRIPTION:
        return FieldDescription.createFromInternal(coreElement.getFieldDescription());
      case FIELDGROUP:
        return FieldGroup.createFromInternal(coreElement.getFieldGroup());
      case FLOORFACILITY:
        return FloorFacility.createFromInternal(coreElement.getFloorFacility());
      case FLOORLEVEL:
        return FloorLevel.createFromInternal(coreElement.getFloorLevel());
      case FLOORSITE:
        return FloorSite.createFromInternal(coreElement.getFloorSite());
      case GENERATEGEODATABASEPARAMETERS:
        return GenerateGeodatabaseParameters.createFromInternal(coreElement.getGenerateGeodatabaseParameters());
      case GENERATELAYEROPTION:
        return GenerateLayerOption.createFromInternal(coreElement.getGenerateLayerOption());
      case GENERATEOFFLINEMAPPARAMETEROVERRIDES:
        return GenerateOfflineMapParameterOverrides.createFromInternal(coreElement.getGenerateOfflineMapParameterOverrides());
      case GENERATEOFFLINEMAPPARAMETERS:
        return GenerateOfflineMapParameters.createFromInternal(coreElement.getGenerateOfflineMapParameters());
      case GEOCODERESULT:
        return GeocodeResult.createFromInternal(coreElement.getGeocodeResult());
      case GEODATABASE:
        return Geodatabase.createFromInternal(coreElement.getGeodatabase());
      case GEODATABASEDELTAINFO:
        return GeodatabaseDeltaInfo.createFromInternal(coreElement.getGeodatabaseDeltaInfo());
      case GEOGRAPHICTRANSFORMATIONSTEP:
        return GeographicTransformationStep.createFromInternal(coreElement.getGeographicTransformationStep());
      case GEOMETRICEFFECT:
        return CoreEnumConverter.toGeometricEffect(coreElement.getGeometricEffect());
      // Geometries of every kind come back through CoreEnumConverter.toGeometry, matching the
      // single Geometry branch on the way out.
      case GEOMETRY:
        return CoreEnumConverter.toGeometry(coreElement.getGeometry());
      case GEOPROCESSINGFEATURESET:
        return GeoprocessingFeatureSet.createFromInternal(coreElement.getGeoprocessingFeatureSet());
      case GEOPROCESSINGPARAMETER:
        return CoreEnumConverter.toGeoprocessingParameter(coreElement.getGeoprocessingParameter());
      case GEOPROCESSINGPARAMETERINFO:
        return GeoprocessingParameterInfo.createFromInternal(coreElement.getGeoprocessingParameterInfo());
      case GEOPROCESSINGPARAMETERS:
        return GeoprocessingParameters.createFromInternal(coreElement.getGeoprocessingParameters());
      case GEOTRIGGER:
        return CoreEnumConverter.toGeotrigger(coreElement.getGeotrigger());
      case GRAPHIC:
        return Graphic.createFromInternal(coreElement.getGraphic());
      case GRAPHICSOVERLAY:
        return GraphicsOverlay.createFromInternal(coreElement.getGraphicsOverlay());
      case HORIZONTALVERTICALTRANSFORMATIONSTEP:
        return HorizontalVerticalTransformationStep.createFromInternal(coreElement.getHorizontalVerticalTransformationStep());
      case IDINFO:
        return CoreEnumConverter.convertIdInfo(coreElement.getIdInfo());
      case IDENTIFYGRAPHICSOVERLAYRESULT:
        return IdentifyGraphicsOverlayResult.createFromInternal(coreElement.getIdentifyGraphicsOverlayResult());
      case IDENTIFYLAYERRESULT:
        return IdentifyLayerResult.createFromInternal(coreElement.getIdentifyLayerResult());
      case IMAGEFRAME:
        return ImageFrame.createFromInternal(coreElement.getImageFrame());
      case IMAGEOVERLAY:
        return ImageOverlay.createFromInternal(coreElement.getImageOverlay());
      case INCIDENT:
        return Incident.createFromInternal(coreElement.getIncident());
      case PORTALITEM:
        return PortalItem.createFromInternal(coreElement.getPortalItem());
      case ITEMRESOURCECACHE:
        return ItemResourceCache.createFromInternal(coreElement.getItemResourceCache());
      case JOB:
        return CoreEnumConverter.convertJob(coreElement.getJob());
      case JOBMESSAGE:
        return Job.Message.createFromInternal(coreElement.getJobMessage());
      case KMLGEOMETRY:
        return KmlGeometry.createFromInternal(coreElement.getKmlGeometry());
      case KMLNODE:
        return CoreEnumConverter.convertKmlNode(coreElement.getKmlNode());
      case LABELDEFINITION:
        return LabelDefinition.createFromInternal(coreElement.getLabelDefinition());
      case LABELSTACKSEPARATOR:
        return LabelStackSeparator.createFromInternal(coreElement.getLabelStackSeparator());
      case LABELINGINFO:
        return LabelingInfo.createFromInternal(coreElement.getLabelingInfo());
      // A native element typed as LAYER goes to convertLayer rather than to the sublayer, map or
      // scene factories above, which serve only their own codes.
      case LAYER:
        return CoreEnumConverter.convertLayer(coreElement.getLayer());
      case LEGENDINFO:
        return LegendInfo.createFromInternal(coreElement.getLegendInfo());
      case LEVELOFDETAIL:
        return LevelOfDetail.createFromInternal(coreElement.getLevelOfDetail());
      case LICENSEINFO:
        return LicenseInfo.createFromInternal(coreElement.getLicenseInfo());
      case LOCALFEATUREEDIT:
        return LocalFeatureEdit.createFromInternal(coreElement.getLocalFeatureEdit());
      case LOCALFEATUREEDITSRESULT:
        return LocalFeatureEditsResult.createFromInternal(coreElement.getLocalFeatureEditsResult());
      case LOCATION:
        return CoreEnumConverter.convertLocation(coreElement.getLocation());
      case LOCATORATTRIBUTE:
        return LocatorAttribute.createFromInternal(coreElement.getLocatorAttribute());
      case NMEASATELLITEINFO:
        return NmeaSatelliteInfo.createFromInternal(coreElement.getNmeaSatelliteInfo());
      case OFFLINECAPABILITY:
        return OfflineCapability.createFromInternal(coreElement.getOfflineCapability());
      case OFFLINEMAPCAPABILITIES:
        return OfflineMapCapabilities.createFromInternal(coreElement.getOfflineMapCapabilities());
      case OFFLINEMAPPARAMETERSKEY:
        return OfflineMapParametersKey.createFromInternal(coreElement.getOfflineMapParametersKey());
      case OFFLINEMAPSYNCLAYERRESULT:
        return OfflineMapSyncLayerResult.createFromInternal(coreElement.getOfflineMapSyncLayerResult());
      case OFFLINEMAPSYNCPARAMETERS:
        return OfflineMapSyncParameters.createFromInternal(coreElement.getOfflineMapSyncParameters());
      case OFFLINEMAPUPDATESINFO:
        return OfflineMapUpdatesInfo.createFromInternal(coreElement.getOfflineMapUpdatesInfo());
      case OGCFEATURECOLLECTIONINFO:
        return OgcFeatureCollectionInfo.createFromInternal(coreElement.getOgcFeatureCollectionInfo());
      case ORDERBY:
        return QueryParameters.OrderBy.createFromInternal(coreElement.getOrderBy());
      case POINTBARRIER:
        return PointBarrier.createFromInternal(coreElement.getPointBarrier());
      case POLYGONBARRIER:
        return PolygonBarrier.createFromInternal(coreElement.getPolygonBarrier());
      case POLYLINEBARRIER:
        return PolylineBarrier.createFromInternal(coreElement.getPolylineBarrier());
      case POPUP:
        return Popup.createFromInternal(coreElement.getPopup());
      case POPUPELEMENT:
        return CoreEnumConverter.convertPopupElement(coreElement.getPopupElement());
      case POPUPEXPRESSION:
        return PopupExpression.createFromInternal(coreElement.getPopupExpression());
      case POPUPEXPRESSIONEVALUATION:
        return PopupExpressionEvaluation.createFromInternal(coreElement.getPopupExpressionEvaluation());
      case POPUPFIELD:
        return PopupField.createFromInternal(coreElement.getPopupField());
      case POPUPMEDIA:
        return PopupMedia.createFromInternal(coreElement.getPopupMedia());
      case POPUPRELATEDFEATURESSORTORDER:
        return PopupRelatedFeaturesSortOrder.createFromInternal(coreElement.getPopupRelatedFeaturesSortOrder());
      case PORTAL:
        return Portal.createFromInternal(coreElement.getPortal());
      case PREPLANNEDMAPAREA:
        return PreplannedMapArea.createFromInternal(coreElement.getPreplannedMapArea());
      case QUERYPARAMETERS:
        return QueryParameters.createFromInternal(coreElement.getQueryParameters());
      case GEOPACKAGERASTER:
        return GeoPackageRaster.createFromInternal(coreElement.getGeoPackageRaster());
      case RASTERCELL:
        return RasterCell.createFromInternal(coreElement.getRasterCell());
      case RELATEDFEATUREQUERYRESULT:
        return RelatedFeatureQueryResult.createFromInternal(coreElement.getRelatedFeatureQueryResult());
      case RELATIONSHIPINFO:
        return RelationshipInfo.createFromInternal(coreElement.getRelationshipInfo());
      case RENDERINGRULEINFO:
        return RenderingRuleInfo.createFromInternal(coreElement.getRenderingRuleInfo());
      case RESTRICTIONATTRIBUTE:
        return RestrictionAttribute.createFromInternal(coreElement.getRestrictionAttribute());
      case ROUTE:
        return Route.createFromInternal(coreElement.getRoute());
      case ROUTEPARAMETERS:
        return RouteParameters.createFromInternal(coreElement.getRouteParameters());
      case ROUTERESULT:
        return RouteResult.createFromInternal(coreElement.getRouteResult());
      case SERVICEAREAFACILITY:
        return ServiceAreaFacility.createFromInternal(coreElement.getServiceAreaFacility());
      case SERVICEAREAPARAMETERS:
        return ServiceAreaParameters.createFromInternal(coreElement.getServiceAreaParameters());
      case SERVICEAREAPOLYGON:
        return ServiceAreaPolygon.createFromInternal(coreElement.getServiceAreaPolygon());
      case SERVICEAREAPOLYLINE:
        return ServiceAreaPolyline.createFromInternal(coreElement.getServiceAreaPolyline());
      case SERVICEAREARESULT:
        return ServiceAreaResult.createFromInternal(coreElement.getServiceAreaResult());
      case SERVICEVERSIONINFO:
        return ServiceVersionInfo.createFromInternal(coreElement.getServiceVersionInfo());
      case SPATIALREFERENCE:
        return SpatialReference.createFromInternal(coreElement.getSpatialReference());
      case STATISTICDEFINITION:
        return StatisticDefinition.createFromInternal(coreElement.getStatisticDefinition());
      case STATISTICRECORD:
        return StatisticRecord.createFromInternal(coreElement.getStatisticRecord());
      case STATISTICSQUERYPARAMETERS:
        return StatisticsQueryParameters.createFromInternal(coreElement.getStatisticsQueryParameters());
      case STATISTICSQUERYRESULT:
        return StatisticsQueryResult.createFromInternal(coreElement.getStatisticsQueryResult());
      case STOP:
        return Stop.createFromInternal(coreElement.getStop());
      case SUGGESTRESULT:
        return SuggestResult.createFromInternal(coreElement.getSuggestResult());
      case SYMBOL:
        return CoreEnumConverter.toSymbol(coreElement.getSymbol());
      case SYMBOLLAYER:
        return CoreEnumConverter.toSymbolLayer(coreElement.getSymbolLayer());
      case SYMBOLSTYLE:
        return CoreEnumConverter.toSymbolStyle(coreElement.getSymbolStyle());
      case SYMBOLSTYLESEARCHPARAMETERS:
        return SymbolStyleSearchParameters.createFromInternal(coreElement.getSymbolStyleSearchParameters());
      case SYMBOLSTYLESEARCHRESULT:
        return SymbolStyleSearchResult.createFromInternal(coreElement.getSymbolStyleSearchResult());
      case SYNCGEODATABASEPARAMETERS:
        return SyncGeodatabaseParameters.createFromInternal(coreElement.getSyncGeodatabaseParameters());
      case SYNCLAYEROPTION:
        return SyncLayerOption.createFromInternal(coreElement.getSyncLayerOption());
      case SYNCLAYERRESULT:
        return SyncLayerResult.createFromInternal(coreElement.getSyncLayerResult());
      case TILECACHE:
        return TileCache.createFromInternal(coreElement.getTileCache());
      case TRANSPORTATIONNETWORKDATASET:
        return TransportationNetworkDataset.createFromInternal(coreElement.getTransportationNetworkDataset());
      case TRAVELMODE:
        return TravelMode.createFromInternal(coreElement.getTravelMode());
      case UNIQUEVALUE:
        return UniqueValueRenderer.UniqueValue.createFromInternal(coreElement.getUniqueValue());
      // The asset group, association, domain network, named trace configuration, attribute,
      // source, terminal, tier, trace output and trace result codes appear only here; the outbound
      // dispatchers cover the asset type, category, element, network, propagator, trace function,
      // barrier and trace result type.
      case UTILITYASSETGROUP:
        return UtilityAssetGroup.createFromInternal(coreElement.getUtilityAssetGroup());
      case UTILITYASSETTYPE:
        return UtilityAssetType.createFromInternal(coreElement.getUtilityAssetType());
      case UTILITYASSOCIATION:
        return UtilityAssociation.createFromInternal(coreElement.getUtilityAssociation());
      case UTILITYCATEGORY:
        return UtilityCategory.createFromInternal(coreElement.getUtilityCategory());
      case UTILITYDOMAINNETWORK:
        return UtilityDomainNetwork.createFromInternal(coreElement.getUtilityDomainNetwork());
      case UTILITYELEMENT:
        return UtilityElement.createFromInternal(coreElement.getUtilityElement());
      case UTILITYNAMEDTRACECONFIGURATION:
        return UtilityNamedTraceConfiguration.createFromInternal(coreElement.getUtilityNamedTraceConfiguration());
      case UTILITYNETWORK:
        return UtilityNetwork.createFromInternal(coreElement.getUtilityNetwork());
      case UTILITYNETWORKATTRIBUTE:
        return UtilityNetworkAttribute.createFromInternal(coreElement.getUtilityNetworkAttribute());
      case UTILITYNETWORKSOURCE:
        return UtilityNetworkSource.createFromInternal(coreElement.getUtilityNetworkSource());
      case UTILITYPROPAGATOR:
        return UtilityPropagator.createFromInternal(coreElement.getUtilityPropagator());
      case UTILITYTERMINAL:
        return UtilityTerminal.createFromInternal(coreElement.getUtilityTerminal());
      case UTILITYTERMINALCONFIGURATION:
        return UtilityTerminalConfiguration.createFromInternal(coreElement.getUtilityTerminalConfiguration());
      case UTILITYTERMINALCONFIGURATIONPATH:
        return UtilityTerminalConfigurationPath.createFromInternal(coreElement.getUtilityTerminalConfigurationPath());
      case UTILITYTERMINALPATH:
        return UtilityTerminalPath.createFromInternal(coreElement.getUtilityTerminalPath());
      case UTILITYTIER:
        return UtilityTier.createFromInternal(coreElement.getUtilityTier());
      case UTILITYTIERGROUP:
        return UtilityTierGroup.createFromInternal(coreElement.getUtilityTierGroup());
      case UTILITYTRACEFUNCTION:
        return UtilityTraceFunction.createFromInternal(coreElement.getUtilityTraceFunction());
      case UTILITYTRACEFUNCTIONBARRIER:
        return UtilityTraceFunctionBarrier.createFromInternal(coreElement.getUtilityTraceFunctionBarrier());
      case UTILITYTRACEFUNCTIONOUTPUT:
        return UtilityTraceFunctionOutput.createFromInternal(coreElement.getUtilityTraceFunctionOutput());
      case UTILITYFUNCTIONTRACERESULT:
        return UtilityFunctionTraceResult.createFromInternal(coreElement.getUtilityFunctionTraceResult());
      case UTILITYGEOMETRYTRACERESULT:
        return UtilityGeometryTraceResult.createFromInternal(coreElement.getUtilityGeometryTraceResult());
      case UTILITYTRACERESULT:
        // The general trace result goes through CoreEnumConverter, while the function and geometry
        // trace results above are built by their own factories.
        return CoreEnumConverter.toUtilityTraceResult(coreElement.getUtilityTraceResult());
      case VECTORMARKERSYMBOLELEMENT:
        return VectorMarkerSymbolElement.createFromInternal(coreElement.getVectorMarkerSymbolElement());
      case VECTORTILECACHE:
        return VectorTileCache.createFromInternal(coreElement.getVectorTileCache());
      case WFSLAYERINFO:
        return WfsLayerInfo.createFromInternal(coreElement.getWfsLayerInfo());
      case WMSFEATURE:
        return WmsFeature.createFromInternal(coreElement.getWmsFeature());
      case WMSLAYERINFO:
        return WmsLayerInfo.createFromInternal(coreElement.getWmsLayerInfo());
      case WMSSUBLAYER:
        return WmsSublayer.createFromInternal(coreElement.getWmsSublayer());
      case WMTSLAYERINFO:
        return WmtsLayerInfo.createFromInternal(coreElement.getWmtsLayerInfo());
      case WMTSTILEMATRIX:
        return WmtsTileMatrixSet.TileMatrix.createFromInternal(coreElement.getWmtsTileMatrix());
      case WMTSTILEMATRIXSET:
        return WmtsTileMatrixSet.createFromInternal(coreElement.getWmtsTileMatrixSet());
      case MAPSERVICEIMAGEFORMAT:
        // Both image-format codes use CoreEnumConverter.toImageFormat, an overload chosen by the
        // getter's return type.
        return CoreEnumConverter.toImageFormat(coreElement.getMapServiceImageFormat());
      case RELATIONSHIPCONSTRAINTVIOLATION:
        return CoreEnumConverter.toRelationshipConstraintViolation(coreElement.getRelationshipConstraintViolation());
      case TILEIMAGEFORMAT:
        return CoreEnumConverter.toImageFormat(coreElement.getTileImageFormat());
      case UTILITYTRACERESULTTYPE:
        return CoreEnumConverter.toUtilityTraceResultType(coreElement.getUtilityTraceResultType());
      case BOOL:
        // Plain values are returned straight from their getters, with no conversion in this
        // method.
        return coreElement.getBool();
      case FLOAT32:
        return coreElement.getFloat32();
      case FLOAT64:
        return coreElement.getFloat64();
      case INT8:
        // The unsigned codes and INT8 have their own getters; the outbound dispatchers have no
        // branch for them and produce only signed 16-, 32- and 64-bit integers.
        return coreElement.getInt8();
      case UINT8:
        return coreElement.getUInt8();
      case INT16:
        return coreElement.getInt16();
      case UINT16:
        return coreElement.getUInt16();
      case INT32:
        return coreElement.getInt32();
      case UINT32:
        return coreElement.getUInt32();
      case INT64:
        return coreElement.getInt64();
      case UINT64:
        return coreElement.getUInt64();
      case STRING:
        // The string is returned as is, so null string content stays null.
        return coreElement.getString();
      case NONE:
        // NONE breaks out of the switch, so the method ends with null for it.
        break;
      default:
        // Any type without a case is reported to IllegalStateHelper.fail; if that call returns,
        // the method ends with null just as for NONE.
        IllegalStateHelper.fail(coreElement.getObjectType(), "Not implemented ");
        break;
    }
    return null;
  }

  /**
   * Builds a native vector of features or graphics from GeoElements, its element type chosen from
   * the first element alone; a null or empty iterable returns null. The iterable is walked three
   * times, to test hasNext, to read the first element and to add every element, so each iterator
   * call must restart from the beginning; a single-use iterable would be empty for the fill.
   */
  public static CoreVector toCoreGeoElementVector(Iterable geoElements) {
    if (geoElements != null && geoElements.iterator().hasNext()) {
      CoreVector coreVector;
      // The first element is cast to GeoElement, so a first element of any other class throws
      // ClassCastException; a null first element fails all three instanceof tests and takes the
      // unsupported branch.
      GeoElement firstElement = (GeoElement) geoElements.iterator().next();
      // ArcGISFeature is tested before Feature so that, by the first-match rule of instanceof, a
      // feature of that class gets the ARCGISFEATURE vector type rather than FEATURE.
      if (firstElement instanceof ArcGISFeature) {
        coreVector = new CoreVector(CoreElementType.ARCGISFEATURE);
      } else if (firstElement instanceof Feature) {
        coreVector = new CoreVector(CoreElementType.FEATURE);
      } else if (firstElement instanceof Graphic) {
        coreVector = new CoreVector(CoreElementType.GRAPHIC);
      } else {
        // A first element that is none of the three kinds goes to
        // DispatchAdapter.throwUnsupported; null is returned only if that call returns.
        DispatchAdapter.throwUnsupported("Conversion from Iterable<GeoElement> to CoreVector not supported.");
        return null;
      }
      // Every element, the first included, is added through the CoreVectorList2 wrapper; elements
      // after the first are not re-checked here, so the first element alone decides the vector's
      // type.
      CoreVectorList2<GeoElement> vectorList = new CoreVectorList2<>(coreVector);
      for (GeoElement geoElement : (Iterable<GeoElement>) geoElements) {
        vectorList.add(geoElement);
      }
      // The vector is returned and the wrapper dropped, since the wrapper served only to fill it.
      return coreVector;
    }
    return null;
  }

}
