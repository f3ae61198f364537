/*
 * Static helpers for the portal classes. They build Gson builders with the portal type adapters
 * registered, convert between the JSON tree types and plain Maps, Lists, Strings, Numbers and
 * Booleans, and assemble request parameters and search query text. The JSON conversions call each
 * other recursively, so nested objects and arrays are walked to any depth. Deserializers sort
 * members they don't read with splitUnsupportedProperties, and serializers write them back with
 * addUnsupportedProperties, so those fields survive a read and write. Other helpers prepare
 * thumbnail uploads, block until a Loadable finishes loading, and derive WGS84 extents for items.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.ImmutablePart;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.io.handler.request.MultipartEntity;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.loadable.LoadErrors;
import com.esri.arcgisruntime.internal.util.DateConverter;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.internal.util.LocaleCodes;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.JsonSerializable;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.portal.HelperServices;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemRelationship;
import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.esri.arcgisruntime.portal.PortalUser;
import com.esri.arcgisruntime.portal.SubscriptionInfo;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.hc.core5.http.message.BasicNameValuePair;

import unnamed.JsonArrayWrapper;
import unnamed.JsonElement2;
import unnamed.JsonNullWrapper;
import unnamed.JsonPrimitiveWrapper;
import unnamed.SwitchHandler;
import unnamed.TreeMapWrapper;

/** Helps with the creation of application-wide gson instances for Portal JSON handling. */
public abstract class PortalJsonUtils {

  /** Get a new {@link Calendar} to represent this date, null if not set. */
  public static Calendar toCalendar(long ms) {
    // Long.MIN_VALUE is the "not set" sentinel. The JSON adapters start their created and modified
    // timestamps at that value, so a missing date yields null instead of a calendar for that
    // instant.
    if (ms != Long.MIN_VALUE) {
      return DateConverter.toCalendar(ms);
    }
    return null;
  }

  /**
   * Produces a single "groups" parameter whose value is the IDs joined by commas; at least one ID
   * is required, because joinValues reads the first element unconditionally.
   */
  public static BasicNameValuePair groupsParam(Iterable<String> groups) {
    return joinValues("groups", groups);
  }

  public static BasicNameValuePair relationshipTypesParam(Iterable<PortalItemRelationship> relationships) {
    // Each relationship is reduced to its toString form before joining, so two relationships whose
    // strings are A and B give the value "A,B".
    List<String> values = new ArrayList<>();
    for (PortalItemRelationship relationship : relationships) {
      values.add(relationship.toString());
    }
    return joinValues("relationshipTypes", values);
  }

  // query strings for generating item searches
  private static final String QUERY_MINUS_TYPE = "-type:\"";
  private static final String QUERY_PLUS_TYPE = "+type:\"";
  private static final String QUERY_QUOTE = "\"";

  // - - - - - - - - - - - - - - - - -
  // S e r i a l i z e r s
  // - - - - - - - - - - - - - - - - -

  public static GsonBuilder defaultGson() {
    // No group or user is bound, so the group and user adapters get null.
    return buildGson(null, null);
  }

  public static GsonBuilder gsonForGroup(PortalGroup portalGroup) {
    // Binds the given group to PortalGroupAdapter; the user adapter gets null.
    return buildGson(portalGroup, null);
  }

  public static GsonBuilder gsonForUser(PortalUser portalUser) {
    // Binds the given user to PortalUserJsonAdapter, whose deserialize fills that user in place
    // instead of creating a new one.
    return buildGson(null, portalUser);
  }

  private static GsonBuilder buildGson(PortalGroup portalGroup, PortalUser portalUser) {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // All three public factories produce builders with this naming policy and this same adapter
    // set; they differ only in the group or user bound to the two adapters.
    gsonBuilder.fieldNamingPolicy = new GsonUtils.FieldNameTranslator();
    gsonBuilder.registerTypeAdapter(Basemap.class, new BasemapAdapter());
    gsonBuilder.registerTypeAdapter(Geometry.class, new GeometryAdapter());
    gsonBuilder.registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter(portalGroup));
    gsonBuilder.registerTypeAdapter(PortalGroup.Access.class, new PortalGroupAccessAdapter());
    gsonBuilder.registerTypeAdapter(PortalGroup.SortField.class, new PortalGroupSortFieldAdapter());
    gsonBuilder.registerTypeAdapter(PortalInfo.class, new PortalInfoJsonAdapter());
    gsonBuilder.registerTypeAdapter(HelperServices.class, new HelperServicesAdapter());
    gsonBuilder.registerTypeAdapter(PortalInfo.Access.class, new PortalInfoAccessAdapter());
    gsonBuilder.registerTypeAdapter(PortalItem.Access.class, new PortalItemAccessAdapter());
    gsonBuilder.registerTypeAdapter(PortalPrivilege.class, new PrivilegeAdapter());
    gsonBuilder.registerTypeAdapter(PortalUser.class, new PortalUserJsonAdapter(portalUser));
    gsonBuilder.registerTypeAdapter(PortalUser.Access.class, new PortalUserAccessAdapter());
    gsonBuilder.registerTypeAdapter(PortalUser.Role.class, new PortalUserRoleAdapter());
    gsonBuilder.registerTypeAdapter(SubscriptionInfo.State.class, new SubscriptionStateAdapter());
    gsonBuilder.registerTypeAdapter(UnitSystem.class, new UnitSystemAdapter());
    return gsonBuilder;
  }

  // - - - - - - - - - - - - - - - - -
  // J s o n <--> O b j e c t
  // - - - - - - - - - - - - - - - - -

  /** Convert a JSON object into a Map. */
  public static Map jsonToMap(JsonElement2 jsonElement) {
    // Members are converted recursively through jsonToObject. JSON null and unrecognized
    // primitives become null map values rather than being dropped. The argument must be a JSON
    // object, since getAsJsonObject is called on it.
    Map map = new HashMap<String, Object>();

    for (Map.Entry<String, JsonElement2> entry : jsonElement.getAsJsonObject().members.entrySet()) {
      Object val = jsonToObject(entry.getValue());
      map.put(entry.getKey(), val);
    }
    return map;
  }

  public static JsonElement2 toJsonElement(Object val) {
    // Dispatches on the runtime type. Maps and Lists recurse; Strings, Doubles and Booleans become
    // primitives. Anything else, including null and boxed numbers other than Double such as
    // Integer or Long, becomes the shared JsonNullWrapper instance.
    if (val instanceof Map) {
      return mapToJson(val);
    } else if (val instanceof List) {
      return listToJsonArray(val);
    } else if (val instanceof String) {
      JsonPrimitiveWrapper primitive = new JsonPrimitiveWrapper();
      primitive.value = (String)val;
      return primitive;
    } else if (val instanceof Double) {
      JsonPrimitiveWrapper primitive = new JsonPrimitiveWrapper();
      primitive.value = (Double)val;
      return primitive;
    } else if (val instanceof Boolean) {
      JsonPrimitiveWrapper primitive = new JsonPrimitiveWrapper();
      primitive.value = (Boolean)val;
      return primitive;
    }
    return JsonNullWrapper.INSTANCE;
  }

  public static Object jsonToObject(JsonElement2 jsonElement) {
    // Arrays become Lists and objects become Maps. Primitives are returned as Boolean, Number or
    // String according to the wrapped value's type, and any other element, JSON null included,
    // yields null.
    if (jsonElement instanceof JsonArrayWrapper) {
      return jsonArrayToList(jsonElement);
    } else if (jsonElement instanceof TreeMapWrapper) {
      return jsonToMap(jsonElement);
    } else if (jsonElement instanceof JsonPrimitiveWrapper) {
      if (jsonElement.getAsJsonPrimitive().value instanceof Boolean) {
        return jsonElement.getAsBoolean();
      } else if (jsonElement.getAsJsonPrimitive().value instanceof Number) {
        return jsonElement.getAsNumber();
      } else if (jsonElement.getAsJsonPrimitive().value instanceof String) {
        return jsonElement.getAsString();
      }

    }
    return null;
  }

  public static String getStringValue(Map.Entry<String, JsonElement2> entry) {
    // A JSON null value becomes Java null; any other value is read with getAsString.
    return entry.getValue() instanceof JsonNullWrapper ? null : entry.getValue().getAsString();
  }

  public static JsonElement2 listToJsonArray(Object val) {
    // Each element goes through toJsonElement, so the array has one entry per list element, in the
    // same order. The cast is unchecked, so val must be a List.
    List<Object> valList = (List<Object>)val;
    JsonArrayWrapper jsonArray = new JsonArrayWrapper();
    for (Object elem : valList) {
      JsonElement2 jsonElement = toJsonElement(elem);
      if (jsonElement == null) {
        jsonElement = JsonNullWrapper.INSTANCE;
      }
      jsonArray.elements.add(jsonElement);
    }
    return jsonArray;
  }

  /** Inspect the JSON and return a List. */
  public static List jsonArrayToList(JsonElement2 element) {
    JsonArrayWrapper jsonArray = element.getAsJsonArray();
    List list = new ArrayList<String>();
    // Elements are converted in order by jsonToObject, so nested arrays become nested Lists and
    // JSON nulls become null entries.
    for (JsonElement2 jsonElement : jsonArray.elements) {
      Object jsonObject = jsonToObject(jsonElement);
      list.add(jsonObject);
    }
    return list;
  }

  public static JsonElement2 mapToJson(Object val) {
    // Keys are copied unchanged, and a null conversion result is stored as the null wrapper, so
    // every map key appears in the JSON object.
    Map<String, Object> map = (Map<String, Object>)val;
    TreeMapWrapper jsonObject = new TreeMapWrapper();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      String key = entry.getKey();
      JsonElement2 jsonElement = toJsonElement(entry.getValue());
      if (jsonElement == null) {
        jsonElement = JsonNullWrapper.INSTANCE;
      }
      jsonObject.members.put(key, jsonElement);
    }
    return jsonObject;
  }

  // - - - - - - - - - - - - - - - - -
  // U t i l i t i e s
  // - - - - - - - - - - - - - - - - -

  /** Get the default locale as a language-country code, or null if it can't be formed. */
  public static String getLocaleCode() {
    // Example: language "en" and country "US" give "en-US"; a locale with an empty country yields
    // null.
    Locale locale = Locale.getDefault();
    if (locale != null) {
      String language = LocaleCodes.normalizeLanguageCode(locale.getLanguage());
      String country = locale.getCountry();
      if (StringUtils.isNotEmpty(language.trim()) && StringUtils.isNotEmpty(country.trim())) {
        return language + "-" + country;
      }
    }
    return null;
  }

  /** Convert a list of strings that are to be used as HTTP request parameters into a comma separated string. */
  public static BasicNameValuePair joinValues(String paramName, Iterable<String> values) {

    // Precondition: values must hold at least one element, because next() is called before
    // hasNext() and throws NoSuchElementException on an empty iterable. Example: ["a","b","c"]
    // gives the value "a,b,c".
    Iterator<String> iter = values.iterator();
    StringBuilder buf = new StringBuilder(iter.next());
    while (iter.hasNext()) {
      buf.append(',').append(iter.next());
    }
    return new BasicNameValuePair(paramName, buf.toString());
  }

  /** Copy a map of unsupported properties into a JSON object. */
  public static void addUnsupportedProperties(JsonSerializable object, TreeMapWrapper json) {
    Map<String, Object> unsupportedProperties = object.getUnsupportedJson();
    // Entries are put into a json that may already hold typed fields, so an unsupported key with
    // the same name replaces that member.
    for (Map.Entry<String, Object> entry : unsupportedProperties.entrySet()) {
      JsonElement2 jsonElement = toJsonElement(entry.getValue());
      json.members.put(entry.getKey(), jsonElement == null ? JsonNullWrapper.INSTANCE : jsonElement);
    }
  }

  public static void splitUnsupportedProperties(String[] typedProperties, Map<String, JsonElement2> unsupportedProperties,
      Map<String, Object> typedUnsupportedProperties,
      Map<String, Object> unknownProperties) {

    // split out the properties we know are coming back but don't expose yet
    for (String typedPropertyName : typedProperties) {
      // Removing the entry, rather than just reading it, leaves only unknown names for the second
      // loop, and it changes the caller's map. Example: typed names {firstName} with input
      // {firstName, foo} give typed {firstName} and unknown {foo}, and the input map keeps only
      // foo.
      JsonElement2 jsonObject = unsupportedProperties.remove(typedPropertyName);
      if (jsonObject != null) {
        typedUnsupportedProperties.put(typedPropertyName, jsonToObject(jsonObject));
      }
    }

    // whatever's left is unknown
    for (
        Map.Entry<String, JsonElement2> entry : unsupportedProperties.entrySet()) {
      unknownProperties.put(entry.getKey(), jsonToObject(entry.getValue()));
    }
  }

  /**
   * Throw if editing of portal content is not allowed. Editing of portal content is unsupported with
   * <code>LicenseLevel.LITE</code>.
   */
  public static void checkEditingAllowed() {
    // The runtime's license is read on every call, so a license change between calls takes effect
    // immediately.
    if (ArcGISRuntimeEnvironment.getLicense().getLicenseLevel() == LicenseLevel.LITE) {
      final String forLiteLicense = "Editing portal content is not allowed with License Level LITE";
      throw new ArcGISRuntimeException(ErrorCode.LICENSINGUNLICENSEDFEATURE.getCode(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
          "Attempt to use functionality that is not supported for the current license level",
          forLiteLicense,
          null);
    }
  }

  public static String thumbnailFileName(String thumbnail) {
    // "thumbnail/" is 10 characters, so substring(10) is the name after the folder. Example:
    // "thumbnail/a.png" gives "a.png". "thumbnail/a.bmp", "thumbnail/a.PNG" or a name outside that
    // folder give null, because fromFilename matches only the exact extensions gif, jpg and png.
    return thumbnail != null && thumbnail.startsWith("thumbnail/") && ThumbnailFormat.fromFilename(thumbnail.substring(10)) != null
        ? thumbnail.substring(10) : null;
  }

  /** Add the thumbnail to a multi-part entity in preparation for uploading to the Portal. */
  public static String uploadThumbnail(byte[] thumbnail, MultipartEntity multipartEntity, PortalItem portalItem) {
    // Stays null unless a new file name is generated, so a path is returned only when the item had
    // no usable thumbnail name.
    String thumbnailUrl = null;

    if (thumbnail != null) {
      final String thumbnailParamName = "thumbnail";
      final String thumbnailFileName;
      final ThumbnailFormat thumbnailFormat;
      final String defaultThumbnailFilename = thumbnailParamName + ".";

      String existingThumbnailFileName = thumbnailFileName(portalItem.getThumbnailFileName());
      if (existingThumbnailFileName != null) {
        // Reusing the item's existing name also keeps the format taken from its extension, even if
        // the new bytes are of another kind.
        thumbnailFileName = existingThumbnailFileName;
        thumbnailFormat = ThumbnailFormat.fromFilename(existingThumbnailFileName);
      } else {
        // Without a usable name, the format is taken from the bytes: a PNG or GIF signature,
        // otherwise JPEG. Example: PNG bytes give "thumbnail.png" and the returned path
        // "thumbnail/thumbnail.png".
        thumbnailFormat = ThumbnailFormat.fromImageBytes(thumbnail);
        thumbnailFileName = defaultThumbnailFilename + thumbnailFormat.getFilenameExtension();
        thumbnailUrl = thumbnailParamName + "/" + thumbnailFileName;
      }
      multipartEntity.addFilePart(thumbnailParamName, thumbnailFormat.getMimeType(), thumbnailFileName, thumbnail);
    }
    return thumbnailUrl;
  }

  public static String envelopeString(Envelope envelope) {

    // The output is always stated in WGS84, so envelopes in another spatial reference are
    // projected first.
    if (envelope.getSpatialReference() != SpatialReferences.getWgs84()) {
      // project geometry into WGS84
      envelope = (Envelope)GeometryEngine.project(envelope, SpatialReferences.getWgs84());
    }

    StringBuilder builder = new StringBuilder();
    // Output order is xmin,ymin,xmax,ymax, each formatted by StringBuilder.append(double), e.g.
    // "-10.0,20.0,5.0,30.0".
    builder.append(envelope.getXMin());
    builder.append(',');
    builder.append(envelope.getYMin());
    builder.append(',');
    builder.append(envelope.getXMax());
    builder.append(',');
    builder.append(envelope.getYMax());
    return builder.toString();
  }

  /** Add a search criterion for the given item type, excluding other types whose names contain it. */
  public static void appendTypeQuery(PortalItem.Type type, StringBuilder buf) {
    // Example: for a type whose string is "T" and another type whose string contains "t" ignoring
    // case, say "U", this appends +type:"T" -type:"U". A search for T then does not also match U.
    // Each exclusion is preceded by a space.
    buf.append(QUERY_PLUS_TYPE).append(type.toString()).append(QUERY_QUOTE);
    String t = type.toString().toLowerCase(Locale.ROOT);
    for (PortalItem.Type otherType : PortalItem.Type.values()) {
      String ot = otherType.toString().toLowerCase(Locale.ROOT);
      if (ot.contains(t) && otherType != type) {
        buf.append(' ').append(QUERY_MINUS_TYPE).append(otherType.toString()).append(QUERY_QUOTE);
      }
    }
  }

  public static void appendTypeQueries(Iterable<PortalItem.Type> types, StringBuilder buf) {
    // Wraps each type's terms in parentheses and joins them with OR, e.g. ((+type:"A") OR
    // (+type:"B")). types must be non-empty, because next() is called before hasNext().
    buf.append("((");
    Iterator<PortalItem.Type> iterator = types.iterator();
    appendTypeQuery(iterator.next(), buf);
    while (iterator.hasNext()) {
      buf.append(") OR (");
      appendTypeQuery(iterator.next(), buf);
    }
    buf.append("))");
  }

  /** Append a query clause, combining it with AND when the query already has content. */
  public static void appendQueryClause(String clause, StringBuilder buf) {
    boolean combine;
    // Example: an empty buffer with clause "x" gives x; a buffer holding "a" with clause "b" gives
    // a AND (b). Only the appended clause is parenthesized.
    if (buf.length() > 0) {
      buf.append(" AND (");
      combine = true;
    } else {
      combine = false;
    }
    buf.append(clause);
    if (combine) {
      buf.append(')');
    }
  }

  /** Load an object and block until loaded or failed */
  public static void loadAndWait(final Loadable loadable) {
    // The latch lets the calling thread wait until the done-loading listener counts it down once.
    final CountDownLatch latch = new CountDownLatch(1);
    // A load that already failed is restarted with retryLoadAsync; in every other state loadAsync
    // is called.
    if (loadable.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
      loadable.retryLoadAsync();
    } else {
      loadable.loadAsync();
    }

    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        // The listener removes itself after counting down, so the loadable does not keep it once
        // this wait ends.
        latch.countDown();
        loadable.removeDoneLoadingListener(this);
      }
    };
    loadable.addDoneLoadingListener(runnable);
    try {
      latch.await();
    } catch (InterruptedException e) {
      // On interrupt, the InterruptedException is passed as the cause to
      // SwitchHandler.throwIoWithCause, and the load status is not checked.
      SwitchHandler.throwIoWithCause("Thread interrupted while waiting for dependent object to load", e);
      return;
    }
    // After the wait, a failed load is passed to SwitchHandler.throwIoWithCause with the unwrapped
    // load error as its cause; a successful load returns normally.
    if (loadable.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
      SwitchHandler.throwIoWithCause("Loading of dependent object failed", LoadErrors.unwrap(loadable.getLoadError()));
    }
  }

  public static void applyViewpointExtent(Item item, Viewpoint viewpoint) {
    if (viewpoint != null && viewpoint.getTargetGeometry() != null) {
      Envelope wgsExtent;
      // Only a viewpoint with a target geometry is used, and a Point target leaves the item's
      // extent unchanged.
      if (!(viewpoint.getTargetGeometry() instanceof Point)) {
        wgsExtent = viewpoint.getTargetGeometry().getExtent();
      } else {
        wgsExtent = null;
      }

      if (wgsExtent != null) {
        // The extent is normalized across the central meridian. When the result is a polygon, its
        // widest part is projected to WGS84 and set only if none of the four bounds is NaN; any
        // other result leaves the item untouched.
        Geometry geometry = GeometryEngine.normalizeCentralMeridian(wgsExtent);
        if (geometry instanceof Polygon) {
          Polygon polygon = (Polygon)geometry;
          Envelope largestPart = largestPartEnvelope(polygon);
          if (largestPart != null) {
            wgsExtent = (Envelope)GeometryEngine.project(largestPart, SpatialReferences.getWgs84());
            if (wgsExtent != null && !Double.isNaN(wgsExtent.getXMin()) && !Double.isNaN(wgsExtent.getYMin()) &&
                !Double.isNaN(wgsExtent.getXMax()) && !Double.isNaN(wgsExtent.getYMax())) {
              item.setExtent(wgsExtent);
            }
          }
        }
      }
    }
  }

  /**
   * Get the widest part from the given polygon.
   *
   * @param polygon a Polygon
   * @return the Envelope of the widest Part, or null if the Part is not found.
   */
  private static Envelope largestPartEnvelope(Polygon polygon) {

    // Every part is scanned. The first part with an envelope is always taken, and after that only
    // a strictly wider one replaces it. Example: widths 10, 30, 30 select the second part, because
    // a tie keeps the earlier one. The result is null only when no part yields an envelope.
    double maxExtentSize = 0;
    Envelope leastIntersectingEnvelope = null;
    Envelope envelope;
    ImmutablePart leastIntersectingPart = null;
    for (ImmutablePart part : polygon.getParts()) {
      envelope = partEnvelope(part);
      if (envelope != null && ((leastIntersectingEnvelope == null) || (envelope.getWidth() > maxExtentSize))) {
        maxExtentSize = envelope.getWidth();
        leastIntersectingPart = part;
        leastIntersectingEnvelope = envelope;
      }
    }
    if (leastIntersectingPart == null) {
      return null;
    }
    return leastIntersectingEnvelope;
  }

  private static Envelope partEnvelope(ImmutablePart part) {
    // Builds a one-part polygon from the part's points and returns that polygon's extent.
    return new Polygon(new PointCollection(part.getPoints())).getExtent();
  }
}
