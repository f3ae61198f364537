/*
 * Converts portal group JSON into a PortalGroup and back. Deserializing reads fifteen known member
 * names into locals with defaults, splits the leftover members into supported and unsupported maps
 * by UNSUPPORTED_PROPERTY_NAMES, and then fills a group through populateProperties. That group is
 * the one given to the constructor, or a new one. Serializing builds a tree with the adapter's own
 * Gson and passes the group and tree to PortalJsonUtils.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.JsonUtils.FieldNameTranslator;
import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;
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

/*
 * Custom serialize/deserialize for portal group to map unsupported property names to those in the
 * portal group object.
 */
public final class PortalGroupAdapter implements JsonSerializer, JsonDeserializer2 {
  /**
   * Leftover member names that the split should place in the unsupported map; neither is among the
   * fifteen names read directly.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = { "isFav", "userMembership" };

  private final Gson mGson;
  /**
   * Target of every deserialize call when non-null, so successive calls repopulate this same
   * instance rather than producing separate groups.
   */
  private final PortalGroup mPortalGroup;

  // Converts a PortalGroup object to a JSON object
  public JsonElement2 serializeGroup(
      final PortalGroup portalGroup,
      Type typeOfPortalGroup,
      final JsonSerializationContext context
      ) {
    // The cast assumes a group always serializes to a JSON object tree; any other tree kind throws
    // ClassCastException.
    final TreeMapWrapper jsonObject = (TreeMapWrapper) mGson.toJsonTree(portalGroup);

    PortalJsonUtils.addUnsupportedProperties(portalGroup, jsonObject);

    return jsonObject;
  }

  /**
   * Passing null makes each deserialize call create a fresh PortalGroup.
   */
  public PortalGroupAdapter(PortalGroup portalGroup) {
    final com.google.gson.a gsonBuilder = new com.google.gson.a();
    gsonBuilder.c = new FieldNameTranslator();
    mGson = new Gson(gsonBuilder);
    mPortalGroup = portalGroup;
  }

  @Override
  public PortalGroup deserialize(
      JsonElement2 json,
      Type typeOfPortalGroup,
      JsonDeserializationContext context
  ) {
    final Set entries = json.getAsJsonObject().members.entrySet();
    final EntrySetView entrySet = (EntrySetView) entries;
    // Sized to the total member count, the most that can be left over if no name is recognised.
    Hashtable<String, JsonElement2> otherProperties = new Hashtable<>(entrySet.map.size);
    final Iterator iterator = entrySet.iterator();

    String id = null;
    String title = null;
    boolean isInvitationOnly = false;
    String owner = null;
    String description = null;
    String snippet = null;
    // Defaults to an empty list rather than null; the tags branch replaces it with whatever the
    // context returns for List.class.
    List<String> tags = new ArrayList<>();
    String phone = null;
    String thumbnail = null;
    // Long.MIN_VALUE marks a created or modified member that was absent, so a missing value is not
    // confused with a supplied 0.
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;
    // These three stay null when absent. When present, the context builds them, so whatever
    // adapter it holds for each enum type decides the value.
    PortalGroup.Access access = null;
    PortalGroup.SortField sortField = null;
    PortalGroup.SortOrder sortOrder = null;
    boolean isViewOnly = false;

    while (((EntryIterator) iterator).hasNext()) {
      final Map.Entry entry = ((EntryIterator) iterator).nextEntry();
      // Keys compare case-sensitively. For example, "Title" matches nothing, goes to
      // otherProperties, and leaves title null.
      if ((entry.getKey()).equals("id")) {
        id = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("title")) {
        title = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("isInvitationOnly")) {
        isInvitationOnly = ((JsonElement2) entry.getValue()).getAsBoolean();
      } else if ((entry.getKey()).equals("owner")) {
        owner = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("description")) {
        description = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("snippet")) {
        snippet = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("tags")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        // The context's result for a raw List is assigned to List<String> unchecked, so its
        // elements are whatever the context produces.
        tags = (List) ((GsonDeserializationContext) context).deserialize(value, List.class);
      } else if ((entry.getKey()).equals("phone")) {
        phone = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("thumbnail")) {
        thumbnail = PortalJsonUtils.getStringValue(entry);
      } else if ((entry.getKey()).equals("created")) {
        created = ((JsonElement2) entry.getValue()).getAsLong();
      } else if ((entry.getKey()).equals("modified")) {
        modified = ((JsonElement2) entry.getValue()).getAsLong();
      } else if ((entry.getKey()).equals("access")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        access = (PortalGroup.Access) ((GsonDeserializationContext) context)
            .deserialize(value, PortalGroup.Access.class);
      } else if ((entry.getKey()).equals("sortField")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        sortField = (PortalGroup.SortField) ((GsonDeserializationContext) context)
            .deserialize(value, PortalGroup.SortField.class);
      } else if ((entry.getKey()).equals("sortOrder")) {
        final JsonElement2 value = (JsonElement2) entry.getValue();
        sortOrder = (PortalGroup.SortOrder) ((GsonDeserializationContext) context)
            .deserialize(value, PortalGroup.SortOrder.class);
      } else if ((entry.getKey()).equals("isViewOnly")) {
        isViewOnly = ((JsonElement2) entry.getValue()).getAsBoolean();
      } else {
        otherProperties.put((String) entry.getKey(), (JsonElement2) entry.getValue());
      }
    }

    final Map<String, Object> supportedProperties = new HashMap<>(otherProperties.size());
    final Map<String, Object> unsupportedProperties = new HashMap<>(otherProperties.size());

    PortalJsonUtils.splitUnsupportedProperties(
        UNSUPPORTED_PROPERTY_NAMES,
        otherProperties,
        supportedProperties,
        unsupportedProperties);

    // The target is chosen only after every member has been read, so an exception while reading
    // leaves an existing group untouched.
    final PortalGroup group =
        mPortalGroup == null ? new PortalGroup() : mPortalGroup;

    // The argument order differs from the order of the locals above (phone comes before snippet,
    // and tags after sortOrder), so it must follow the populateProperties signature, not the
    // locals.
    group.populateProperties(
        id,
        title,
        owner,
        description,
        phone,
        snippet,
        thumbnail,
        sortField,
        sortOrder,
        tags,
        created,
        modified,
        access,
        isInvitationOnly,
        isViewOnly,
        supportedProperties,
        unsupportedProperties);

    return group;
  }

  @Override
  public JsonElement2 serialize(
      Object src,
      Type typeOfSrc,
      JsonSerializationContext context) {
    // Any source object that is not a PortalGroup throws ClassCastException at this cast.
    return serializeGroup((PortalGroup)src, typeOfSrc, context);
  }
}
