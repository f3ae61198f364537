/*
 * Converts portal user JSON to PortalUser and back. deserialize walks each member and maps
 * recognized keys to locals, using the context for nested types.
 * PortalJsonUtils.splitUnsupportedProperties then sorts the remaining members into names listed in
 * UNSUPPORTED_PROPERTY_NAMES and unknown ones. Finally populateProperties fills either the user
 * bound at construction or a new one. serialize uses a private Gson and then writes the
 * unsupported properties back.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.internal.util.GsonUtils;
import com.esri.arcgisruntime.portal.PortalGroup;
import com.esri.arcgisruntime.portal.PortalPrivilege;
import com.esri.arcgisruntime.portal.PortalUser;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import unnamed.Gson;
import unnamed.GsonDeserializationContext;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer2;
import unnamed.JsonElement2;
import unnamed.JsonSerializationContext;
import unnamed.JsonSerializer;
import unnamed.TreeMapWrapper;

/** A JSON Provider to serialize and deserialize {@link PortalUser}s. */
public final class PortalUserJsonAdapter implements JsonSerializer<PortalUser>, JsonDeserializer2<PortalUser> {

  /**
   * Keys that go to the typed unsupported map rather than the unknown one; they are not read into
   * any PortalUser field here.
   */
  private static final String[] UNSUPPORTED_PROPERTY_NAMES = {
      "availableCredits",
      "assignedCredits",
      "firstName",
      "lastName",
      "preferredView",
      "idpUsername",
      "lastLogin",
      "mfaEnabled",
      "storageUsage",
      "storageQuota",
      "roleId",
      "disabled",
      "culture",
      "region",
      "provider"
  };

  /**
   * No PortalUser adapter is registered on this Gson, so toJsonTree in serialize does not call
   * back into this adapter.
   */
  private final Gson mGson;
  /**
   * If this is null, deserialize creates a new PortalUser on every call; otherwise it repopulates
   * the same instance each time.
   */
  private final PortalUser mPortalUser;

  /**
   * Initialize the adapter with the owner of this gson object. This user will be updated with data from the de-serializer
   */
  public PortalUserJsonAdapter(PortalUser portalUser) {
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.fieldNamingPolicy = new GsonUtils.FieldNameTranslator();
    gsonBuilder.registerTypeAdapter(PortalGroup.class, new PortalGroupAdapter(null));
    gsonBuilder.registerTypeAdapter(PortalPrivilege.class, new PrivilegeAdapter());
    gsonBuilder.registerTypeAdapter(UnitSystem.class, new UnitSystemAdapter());
    mGson = new Gson(gsonBuilder);
    mPortalUser = portalUser;
  }

  @Override
  public PortalUser deserialize(JsonElement2 json, Type typeOfT, JsonDeserializationContext context) {

    String username = null;
    String fullName = null;
    String description = null;
    String email = null;
    String favGroupId = null;
    PortalUser.Access access = null;
    String orgId = null;
    PortalUser.Role role = null;
    List<PortalPrivilege> privilegeList = new ArrayList<>();
    UnitSystem unitSystem = null;
    List<String> tags = new ArrayList<>();
    String thumbnailFileName = null;
    // Long.MIN_VALUE marks a missing timestamp, which PortalJsonUtils.toCalendar turns into null.
    long created = Long.MIN_VALUE;
    long modified = Long.MIN_VALUE;
    List<PortalGroup> groupList = new ArrayList<>();
    // Sized to the member count, because in the worst case every member ends up here.
    Hashtable<String, JsonElement2> unsupportedProperties = new Hashtable<>(json.getAsJsonObject().members.entrySet().size());

    for (Map.Entry<String, JsonElement2> entry : json.getAsJsonObject().members.entrySet()) {
      if (entry.getKey().equals("username")) {
        username = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("fullName")) {
        fullName = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("description")) {
        description = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("email")) {
        email = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("favGroupId")) {
        favGroupId = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("access")) {
        JsonElement2 element = entry.getValue();
        // Nested values are resolved through the context, so the adapters registered on the
        // calling Gson decide them; the context is cast to GsonDeserializationContext.
        access = ((GsonDeserializationContext) context).deserialize(element, PortalUser.Access.class);
      } else if (entry.getKey().equals("orgId")) {
        orgId = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("role")) {
        JsonElement2 element = entry.getValue();
        role = ((GsonDeserializationContext) context).deserialize(element, PortalUser.Role.class);
      } else if (entry.getKey().equals("privileges")) {
        JsonElement2 element = entry.getValue();
        // The array's entries are copied into the list created above, so an absent "privileges"
        // key leaves an empty list rather than null.
        PortalPrivilege[] privileges = ((GsonDeserializationContext) context).deserialize(element, PortalPrivilege[].class);
        for (PortalPrivilege privilege : privileges) {
          privilegeList.add(privilege);
        }
      } else if (entry.getKey().equals("units")) {
        JsonElement2 element = entry.getValue();
        unitSystem = ((GsonDeserializationContext) context).deserialize(element, UnitSystem.class);
      } else if (entry.getKey().equals("tags")) {
        JsonElement2 element = entry.getValue();
        // Replaces the default empty list. The raw List type is requested, so the elements are
        // whatever the context produces for each JSON value.
        tags = ((GsonDeserializationContext) context).deserialize(element, List.class);
      } else if (entry.getKey().equals("thumbnail")) {
        thumbnailFileName = PortalJsonUtils.getStringValue(entry);
      } else if (entry.getKey().equals("created")) {
        // Read with getAsLong; if the key is absent, the sentinel is kept.
        created = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("modified")) {
        modified = entry.getValue().getAsLong();
      } else if (entry.getKey().equals("groups")) {
        JsonElement2 element = entry.getValue();
        PortalGroup[] groups = ((GsonDeserializationContext) context).deserialize(element, PortalGroup[].class);
        for (PortalGroup group : groups) {
          groupList.add(group);
        }
      } else {
        // Every key not matched above is kept as raw JSON for the split that follows.
        unsupportedProperties.put(entry.getKey(), entry.getValue());
      }
    }

    // handle the unsupported properties
    Map<String, Object> typedUnsupportedProperties = new HashMap<>(unsupportedProperties.size());
    Map<String, Object> unknownProperties = new HashMap<>(unsupportedProperties.size());
    // Fills both maps and removes the listed names from unsupportedProperties.
    PortalJsonUtils.splitUnsupportedProperties(UNSUPPORTED_PROPERTY_NAMES, unsupportedProperties, typedUnsupportedProperties, unknownProperties);

    // instantiate the PortalUser
    PortalUser portalUser = mPortalUser;
    if (portalUser == null) {
      portalUser = new PortalUser();
    }
    // The argument order must follow populateProperties' signature; it is not the order in which
    // keys are parsed above.
    portalUser.populateProperties(username,
        fullName,
        description,
        email,
        favGroupId,
        orgId,
        thumbnailFileName,
        access,
        role,
        unitSystem,
        privilegeList,
        tags,
        created,
        modified,
        groupList,
        typedUnsupportedProperties,
        unknownProperties);
    return portalUser;
  }

  @Override
  public JsonElement2 serialize(PortalUser src, Type typeOfSrc, JsonSerializationContext context) {
    // The cast requires the tree for a PortalUser to be a JSON object; the unsupported properties
    // added next overwrite any fields with the same name.
    TreeMapWrapper object = (TreeMapWrapper)mGson.toJsonTree(src);
 // add the unsupported properties back into the JSON tree
    PortalJsonUtils.addUnsupportedProperties(src, object);
    return object;
  }
}
