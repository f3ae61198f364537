package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.Locale;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/**
 * Abstract class holding form fields that are inserted when posting PortalItems.
 */
public abstract class PortalItemFormFields {

  private static final String ACCESS_INFORMATION = "accessInformation";
  private static final String DESCRIPTION = "description";
  private static final String SNIPPET = "snippet";
  private static final String TITLE = "title";
  private static final String LICENSE_INFO = "licenseInfo";
  private static final String EXTENT = "extent";
  private static final String TAGS = "tags";
  private static final String TYPE_KEYWORDS = "typeKeywords";

  /**
   * Takes a list of name value pairs and inserts all the PortalItem values to be used in an HTTP request.
   *
   * @param params     the list to insert fields into.
   * @param item       the PortalItem to get the values from
   * @param allowEmpty controls whether to insert blank fields or not
   */
  public static void addItemFormFields(List<NameValuePair> params, PortalItem item, boolean allowEmpty) {
    // For each text field, a null value is left out unless allowEmpty is set; then it is sent as
    // an empty string.
    if (item.getAccessInformation() != null) {
      params.add(new BasicNameValuePair(ACCESS_INFORMATION, item.getAccessInformation()));
    } else if (allowEmpty) {
      params.add(new BasicNameValuePair(ACCESS_INFORMATION, ""));
    }

    if (item.getDescription() != null) {
      params.add(new BasicNameValuePair(DESCRIPTION, item.getDescription()));
    } else if (allowEmpty) {
      params.add(new BasicNameValuePair(DESCRIPTION, ""));
    }

    if (item.getSnippet() != null) {
      params.add(new BasicNameValuePair(SNIPPET, item.getSnippet()));
    } else if (allowEmpty) {
      params.add(new BasicNameValuePair(SNIPPET, ""));
    }

    if (item.getTitle() != null) {
      params.add(new BasicNameValuePair(TITLE, item.getTitle()));
    } else if (allowEmpty) {
      params.add(new BasicNameValuePair(TITLE, ""));
    }

    // The item's terms of use are sent under the portal field name licenseInfo.
    if (item.getTermsOfUse() != null) {
      params.add(new BasicNameValuePair(LICENSE_INFO, item.getTermsOfUse()));
    } else if (allowEmpty) {
      params.add(new BasicNameValuePair(LICENSE_INFO, ""));
    }

    final Envelope env = item.getExtent();
    // A null extent is always left out, even when allowEmpty is set.
    if (env != null) {
      // this props takes extents in wgs84
      final SpatialReference wgs84 = SpatialReferences.getWgs84();
      // This compares references, not values, so an equal but separate WGS84 instance is still
      // projected.
      final Envelope extent = env.getSpatialReference() != wgs84 ? (Envelope) GeometryEngine.project(env, wgs84) : env;

      // The format is %f, so each coordinate gets six decimals and a dot is always the decimal
      // separator; for example, -117.2 becomes "-117.200000".
      final String extentString = String.format(Locale.ROOT, "%f, %f, %f, %f",
          extent.getXMin(),
          extent.getYMin(),
          extent.getXMax(),
          extent.getYMax());
      params.add(new BasicNameValuePair(EXTENT, extentString));
    }

    // The tags list must not be null. Entries are joined with ", ", so ["a", "b"] becomes "a, b".
    final List<String> tags = item.getTags();
    final StringBuilder tagString = new StringBuilder();
    for (int i = 0; i < tags.size(); i++) {
      if (i > 0) {
        tagString.append(", ");
      }
      tagString.append(tags.get(i));
    }
    // An empty tag list is sent as an empty value only when allowEmpty is set, which clears the
    // tags.
    if (allowEmpty || tags.size() > 0) {
      params.add(new BasicNameValuePair(TAGS, tagString.toString()));
    }

    final List<String> typeKeywords = item.getTypeKeywords();
    final StringBuilder typeKeywordsString = new StringBuilder();
    // Type keywords are joined with ", " in the same way as the tags.
    for (int i = 0; i < typeKeywords.size(); i++) {
      if (i > 0) {
        typeKeywordsString.append(", ");
      }
      typeKeywordsString.append(typeKeywords.get(i));
    }
    if (allowEmpty || typeKeywords.size() > 0) {
      params.add(new BasicNameValuePair(TYPE_KEYWORDS, typeKeywordsString.toString()));
    }
  }
}
