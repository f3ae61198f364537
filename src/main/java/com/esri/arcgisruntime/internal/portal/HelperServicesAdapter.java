/*
 * Converts portal helper-services JSON into a HelperServices object and back. Deserializing walks
 * the object's members once. Nineteen known names each become a SimpleHelperService,
 * "defaultElevationLayers" and "geocode" become lists, and every other member is kept aside and
 * split into supported and unsupported property maps. All of these then go to the HelperServices
 * constructor. Serializing ignores the passed context and builds the tree with the adapter's own
 * Gson instance, then hands the object and tree to PortalJsonUtils.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.JsonUtils.FieldNameTranslator;
import com.esri.arcgisruntime.portal.ElevationServiceInfo;
import com.esri.arcgisruntime.portal.GeocodeServiceInfo;
import com.esri.arcgisruntime.portal.HelperServices;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EntryIterator;
import unnamed.EntrySetView;
import unnamed.Gson;
import unnamed.GsonDeserializationContext;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer2;
import unnamed.JsonElement2;
import unnamed.JsonSerializationContext;
import unnamed.JsonSerializer;
import unnamed.TreeMapWrapper;

public final class HelperServicesAdapter implements JsonSerializer, JsonDeserializer2 {
  /**
   * Lists no names, so the split at the end of deserialize is given no property name to treat as
   * unsupported for helper services.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {};

  /**
   * Built once per adapter and used only by serializeServices; deserialize builds every value
   * through the context it is given instead.
   */
  private final Gson mGson;

  public HelperServicesAdapter() {
    // The builder's field c is set to a FieldNameTranslator before the Gson is constructed from
    // that builder.
    final com.google.gson.a gsonBuilder = new com.google.gson.a();
    gsonBuilder.c = new FieldNameTranslator();
    mGson = new Gson(gsonBuilder);
  }

  // Converts a HelperServices object to a JSON object
  public JsonElement2 serializeServices(
      final HelperServices helperServices,
      Type typeOfHelperServices,
      final JsonSerializationContext context
  ) {
    // The cast assumes a HelperServices object always serializes to a JSON object tree; a tree of
    // any other kind would throw ClassCastException here.
    final TreeMapWrapper jsonObject = (TreeMapWrapper) mGson.toJsonTree(helperServices);

    PortalJsonUtils.addUnsupportedProperties(helperServices, jsonObject);

    return jsonObject;
  }

  /**
   * An empty JSON object yields nineteen null services and two empty lists, since nothing in the
   * loop runs.
   */
  @Override
  public HelperServices deserialize(
      JsonElement2 json,
      Type typeOfPortalInfo,
      JsonDeserializationContext context
  ) {
    // Filled only by the two array members below, so each list stays empty rather than null when
    // its member is missing.
    final List<ElevationServiceInfo> elevationServices = new ArrayList<>();
    final List<GeocodeServiceInfo> geocodeServices = new ArrayList<>();

    // The member set is cast to EntrySetView to reach its backing map's size. That size is the
    // member count, which sizes otherProperties for the case where no member name is recognised.
    final Set entries = json.getAsJsonObject().members.entrySet();
    final EntrySetView entrySet = (EntrySetView) entries;
    final Hashtable<String, JsonElement2> otherProperties = new Hashtable<>(entrySet.map.size);
    final Iterator iterator = entrySet.iterator();

    // Each service stays null when its member is absent, and that null is what the constructor
    // receives for it.
    HelperServices.SimpleHelperService analysis = null;
    HelperServices.SimpleHelperService asyncClosestFacility = null;
    HelperServices.SimpleHelperService asyncLocationAllocation = null;
    HelperServices.SimpleHelperService asyncODCostMatrix = null;
    HelperServices.SimpleHelperService asyncRoute = null;
    HelperServices.SimpleHelperService asyncServiceArea = null;
    HelperServices.SimpleHelperService asyncVRP = null;
    HelperServices.SimpleHelperService closestFacility = null;
    HelperServices.SimpleHelperService elevation = null;
    HelperServices.SimpleHelperService elevationSync = null;
    HelperServices.SimpleHelperService geoenrichment = null;
    HelperServices.SimpleHelperService geometry = null;
    HelperServices.SimpleHelperService hydrology = null;
    HelperServices.SimpleHelperService locationTracking = null;
    HelperServices.SimpleHelperService printTask = null;
    HelperServices.SimpleHelperService route = null;
    HelperServices.SimpleHelperService serviceArea = null;
    HelperServices.SimpleHelperService syncVRP = null;
    HelperServices.SimpleHelperService traffic = null;

    // Entries are read with EntryIterator.nextEntry rather than next, so the iterator must be the
    // EntryIterator that the EntrySetView returns.
    while (((EntryIterator) iterator).hasNext()) {
      final Map.Entry entry = ((EntryIterator) iterator).nextEntry();
      final String name = (String) entry.getKey();
      // Names are matched case-sensitively with equals. For example, a member named "Route"
      // matches no branch and lands in otherProperties, leaving route null.
      if(name.equals("analysis")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        // Each service value is delegated to the context, so whatever deserializer that context
        // holds for SimpleHelperService decides how it is built.
        analysis = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("asyncClosestFacility")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        asyncClosestFacility = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("asyncLocationAllocation")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        asyncLocationAllocation = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("asyncODCostMatrix")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        asyncODCostMatrix = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("asyncRoute")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        asyncRoute = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("asyncServiceArea")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        asyncServiceArea = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("asyncVRP")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        asyncVRP = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("closestFacility")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        closestFacility = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("elevation")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        elevation = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("elevationSync")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        elevationSync = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("geoenrichment")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        geoenrichment = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("geometry")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        geometry = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("hydrology")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        hydrology = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("locationTracking")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        locationTracking = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("printTask")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        printTask = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("route")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        route = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("serviceArea")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        serviceArea = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("syncVRP")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        syncVRP = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if(name.equals("traffic")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        traffic = (HelperServices.SimpleHelperService) ((GsonDeserializationContext) context)
            .deserialize(value, HelperServices.SimpleHelperService.class);
      } else if (name.equals("defaultElevationLayers")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        // The whole array is deserialized in one call and its items are appended in order; a
        // three-item array, for example, adds three ElevationServiceInfo entries.
        final ElevationServiceInfo[] elevationServiceInfos =
                (ElevationServiceInfo[]) ((GsonDeserializationContext) context)
                    .deserialize(value, ElevationServiceInfo[].class);
        elevationServices.addAll(Arrays.asList(elevationServiceInfos));
      } else if (name.equals("geocode")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        final GeocodeServiceInfo[] geocodeServiceInfos =
                (GeocodeServiceInfo[]) ((GsonDeserializationContext) context)
                    .deserialize(value, GeocodeServiceInfo[].class);
        // Same handling as the elevation array, appending into geocodeServices.
        geocodeServices.addAll(Arrays.asList(geocodeServiceInfos));
      } else {
        // Unrecognised members keep their raw JsonElement2 value under their own name until the
        // split below.
        otherProperties.put(name, (JsonElement2) entry.getValue());
      }
    }

    // Both maps start empty, sized to the leftover member count; splitUnsupportedProperties fills
    // them from otherProperties using the name list.
    final Map<String, Object> supportedProperties = new HashMap<>(otherProperties.size());
    final Map<String, Object> unsupportedProperties = new HashMap<>(otherProperties.size());

    PortalJsonUtils.splitUnsupportedProperties(
        UNSUPPORTED_PROPERTY_NAMES,
        otherProperties,
        supportedProperties,
        unsupportedProperties);

    // The argument order must match the HelperServices constructor exactly. All nineteen services
    // share one type, so swapping two of them would still compile but hand each value to the wrong
    // service.
    return new HelperServices(
        analysis,
        asyncClosestFacility,
        asyncLocationAllocation,
        asyncODCostMatrix,
        asyncRoute,
        asyncServiceArea,
        asyncVRP,
        closestFacility,
        elevation,
        elevationSync,
        geoenrichment,
        geometry,
        hydrology,
        locationTracking,
        printTask,
        route,
        serviceArea,
        syncVRP,
        traffic,
        elevationServices,
        geocodeServices,
        supportedProperties,
        unsupportedProperties);
  }

  @Override
  public JsonElement2 serialize(
      Object src,
      Type typeOfSrc,
      JsonSerializationContext context) {
    // Casting src means any source object that is not a HelperServices throws ClassCastException
    // before serializeServices runs.
    return serializeServices((HelperServices)src, typeOfSrc, context);
  }
}
