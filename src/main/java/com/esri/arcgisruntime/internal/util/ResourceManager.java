/*
 * Answers the native runtime's requests for localized strings from Android string resources. A
 * single instance, created from the first context passed to getInstance, owns a
 * CoreResourceProvider whose callback receives a locale name, a resource name and native
 * arguments. The callback converts the arguments to Java objects and prefixes the resource name.
 * It then looks the string up in resources configured for the mapped locale and writes the result
 * back into the core reference. Locale names missing from SUPPORTED_LOCALES fall back to the
 * device default locale.
 */
package com.esri.arcgisruntime.internal.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CoreGetResourceStringCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ResourceManager {
  /**
   * Volatile so that the double-checked locking in getInstance never returns a partly built
   * instance.
   */
  private static volatile ResourceManager sInstance;
  /**
   * Prepended to every name the core asks for, so a request for "title" is looked up as the string
   * resource "arcgisruntime_title".
   */
  private static final String ANDROID_RESOURCE_PREFIX = "arcgisruntime_";
  private final CoreResourceProvider mCoreResourceProvider;
  private final Context mContext;

  private CoreGetResourceStringCallbackListener mCoreGetResourceStringCallbackListener = new CoreGetResourceStringCallbackListener() {
    @Override
    public void getResourceString(String localeName, String resourceName, CoreArray argumentsArray, CoreElementReference coreReference) {
      CoreElement coreElementValue = null;
      try {
        // A null or empty name, or a null reference, leaves nothing set; the finally block still
        // disposes the native inputs.
        if (StringUtils.isNotNullOrEmpty(resourceName) && coreReference != null) {
          ArrayList<Object> arguments = new ArrayList();
          if (argumentsArray != null) {
            long size = argumentsArray.size();
            // Each element taken from the array is disposed right after conversion; the array
            // itself is disposed in finally.
            for (long itr = 0; itr < size; itr++) {
              CoreElement coreElement = argumentsArray.at(itr);
              Object value = com.esri.arcgisruntime.internal.util.CoreConverter.toObject(coreElement);
              arguments.add(value);
              coreElement.dispose();
            }
          }

          // An unknown resource yields an empty string, so the core receives "" rather than an
          // unset reference.
          final String localizedString = ResourceManager
              .getLocalizedString(ResourceManager.this, ANDROID_RESOURCE_PREFIX + resourceName, localeName, arguments.toArray());

          coreElementValue = CoreElement.fromString(localizedString);
          coreReference.setElement(coreElementValue);
        }
      } catch (Exception e) {
        // a failed lookup leaves the reference unset
      } finally {
        // Runs even when the lookup throws, so native inputs are released whether or not a value
        // was set.
        if (argumentsArray != null) {
          argumentsArray.dispose();
        }
        if (coreReference != null) {
          coreReference.dispose();
        }
        if (coreElementValue != null) {
          coreElementValue.dispose();
        }
      }
    }
  };

  /**
   * Keys are the locale names the core sends; both the older and newer codes for Hebrew and
   * Indonesian (iw/he, in/id) are listed, and region variants use hyphenated keys.
   */
  public static final Map SUPPORTED_LOCALES = Collections.unmodifiableMap(new HashMap<String, Locale>() {
    {
      put("en", new Locale("en"));
      put("ar", new Locale("ar"));
      put("bg", new Locale("bg"));
      put("bs", new Locale("bs"));
      put("ca", new Locale("ca"));
      put("cs", new Locale("cs"));
      put("da", new Locale("da"));
      put("de", new Locale("de"));
      put("el", new Locale("el"));
      put("es", new Locale("es"));
      put("et", new Locale("et"));
      put("fi", new Locale("fi"));
      put("fr", new Locale("fr"));
      put("he", new Locale("he"));
      put("hu", new Locale("hu"));
      put("iw", new Locale("iw"));
      put("hr", new Locale("hr"));
      put("id", new Locale("id"));
      put("in", new Locale("in"));
      put("it", new Locale("it"));
      put("ja", new Locale("ja"));
      put("ko", new Locale("ko"));
      put("lt", new Locale("lt"));
      put("lv", new Locale("lv"));
      put("nl", new Locale("nl"));
      put("no", new Locale("no"));
      put("pl", new Locale("pl"));
      put("pt-BR", new Locale("pt", "BR"));
      put("pt-PT", new Locale("pt", "PT"));
      put("ro", new Locale("ro"));
      put("ru", new Locale("ru"));
      put("sl", new Locale("sl"));
      put("sr", new Locale("sr"));
      put("sv", new Locale("sv"));
      put("th", new Locale("th"));
      put("tr", new Locale("tr"));
      put("uk", new Locale("uk"));
      put("vi", new Locale("vi"));
      put("zh", new Locale("zh"));
      put("zh-CN", new Locale("zh", "CN"));
      put("zh-HK", new Locale("zh", "HK"));
      put("zh-TW", new Locale("zh", "TW"));
    }
  });

  /**
   * Only the first call's context is used; later calls return the same instance and ignore their
   * context.
   */
  public static ResourceManager getInstance(Context context) {
    if (sInstance == null) {
      synchronized (ResourceManager.class) {
        if (sInstance == null) {
          sInstance = new ResourceManager(context);
        }
      }
    }
    return sInstance;
  }

  public CoreResourceProvider getCoreResourceProvider() {
    return mCoreResourceProvider;
  }

  public static String getLocalizedString(ResourceManager resourceManager, String resourceName, String localeName,
      Object[] arguments) {
    return resourceManager.getLocalizedResource(resourceName, localeName, arguments);
  }

  private Locale getLocale(String localeName) {
    // A name not in the map, including null, falls back to Locale.getDefault().
    Locale value = (Locale) SUPPORTED_LOCALES.get(localeName);
    if (value == null) {
      value = Locale.getDefault();
    }
    return value;
  }

  private ResourceManager(Context context) {
    Preconditions2.checkNotNull(context, "context");
    mCoreResourceProvider = new CoreResourceProvider();
    // Keeps the application context rather than the caller's, since this instance lives on in a
    // static field.
    mContext = context.getApplicationContext();
    mCoreResourceProvider.setGetResourceStringCallbackListener(mCoreGetResourceStringCallbackListener);
  }

  /**
   * Localizes a specific resource for android to use a specific Locale.
   *
   * @param resourceName name of resource to localize
   * @param locale       the desired locale
   * @param formatArgs   the format arguments that will be used for substitution.
   * @return the string data from the resource
   */
  private String getLocalizedResource(String resourceName, String locale, Object... formatArgs) {
    String localizedString = "";
    final Resources resources = mContext.getResources();
    // Copies the current configuration so that setting the locale does not change the app's own
    // resources.
    final Configuration configuration = new Configuration(resources.getConfiguration());

    configuration.setLocale(getLocale(locale));
    // A new configuration context is created for every lookup so that the string resolves in the
    // requested locale.
    final Resources localeResource = mContext.createConfigurationContext(configuration).getResources();

    // getIdentifier returns 0 when the package has no string resource with this name, in which
    // case the empty string is returned.
    int id = localeResource.getIdentifier(resourceName, "string", mContext.getPackageName());
    if (id != 0) {
      // getString substitutes the converted core arguments into the resource's format specifiers.
      localizedString = localeResource.getString(id, formatArgs);
    }

    return localizedString;
  }
}
