package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.CoreConverter;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolStyle;

import java.util.List;
import java.util.Map;

/**
 * This class represents a dictionary symbol style that takes the name of a symbol as an attribute and symbolizes the
 * feature accordingly.
 */
public final class DictionarySymbolStyleImpl extends SymbolStyle {

  private CoreDictionarySymbolStyle mCoreDictionarySymbolStyle;
  private List<String> mSymbologyFieldNames;
  private List<String> mTextFieldNames;
  private Map<String, String> mConfigurationProperties;
  private List<DictionarySymbolStyleConfiguration> mConfigurationSettings;

  private DictionarySymbolStyleImpl(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
    super(coreDictionarySymbolStyle);
    mCoreDictionarySymbolStyle = coreDictionarySymbolStyle;
  }
  public DictionarySymbolStyleImpl(String defaultName, String specType) {
    this(new CoreDictionarySymbolStyle(defaultName, specType));
  }

  public static DictionarySymbolStyleImpl fromDictionaryName(String dictionaryName) {
    DictionarySymbolStyleImpl dictionarySymbolStyle = new DictionarySymbolStyleImpl(
        CoreDictionarySymbolStyle.createFromDictionaryName(dictionaryName));
    // Wraps the core style's own portal item so getPortalItem reflects the named dictionary.
    dictionarySymbolStyle.setPortalItem(PortalItem.createFromInternal(dictionarySymbolStyle.getInternal().getPortalItem()));
    return dictionarySymbolStyle;
  }

  public static DictionarySymbolStyleImpl fromDictionary(String styleDefinitionPath) {
    return new DictionarySymbolStyleImpl(CoreDictionarySymbolStyle.createFromFile(styleDefinitionPath));
  }

  public static DictionarySymbolStyleImpl fromInternal(CoreDictionarySymbolStyle coreDictionarySymbolStyle) {
    if (coreDictionarySymbolStyle != null) {
      return new DictionarySymbolStyleImpl(coreDictionarySymbolStyle);
    }
    return null;
  }

  private static CoreDictionarySymbolStyle createInternalStyle(PortalItem portalItem) {
    // Runs before the core style is built, so a null item fails with a clear argument name.
    Preconditions2.checkNotNull(portalItem, "portalItem");

    return new CoreDictionarySymbolStyle(portalItem.getInternal());
  }

  /**
   * Creates a symbol style from a portal item.
   *
   * @param portalItem The portal item of the symbol style
   */
  public DictionarySymbolStyleImpl(PortalItem portalItem) {
    this(createInternalStyle(portalItem));
    // Kept after construction so the caller's instance is returned by getPortalItem.
    setPortalItem(portalItem);
  }

  /**
   * @return the config key-value pairs in the dictionary symbol style
   */
  public Map getConfigurationProperties() {
    // Created once and cached; later calls return the same map view over the core dictionary.
    if (mConfigurationProperties == null) {
      mConfigurationProperties = new CoreDictionaryMap(mCoreDictionarySymbolStyle.getConfigurationProperties());
    }
    return mConfigurationProperties;
  }

  /**
   * @return the dictionary symbol style configuration settings
   */
  public List getConfigurations() {
    // Unlike the other cached lists, an empty list is re-fetched on each call until the core
    // returns entries.
    if (mConfigurationSettings == null || mConfigurationSettings.isEmpty()) {
      mConfigurationSettings = LazyCoreArrayList.wrapCoreArray(
          mCoreDictionarySymbolStyle.getConfigurations());
    }
    return mConfigurationSettings;
  }

  /**
   * @return the dictionary name of the symbol style
   */
  public String getDictionaryName() {
    return mCoreDictionarySymbolStyle.getDictionaryName();
  }

  /**
   * @return the name of the specification type for the style
   */
  public String getSpecificationType() {
    return mCoreDictionarySymbolStyle.getSpecificationType();
  }

  /**
   * @return a {@link ListenableFuture} of type {@link Symbol} resolved using symbol style and the provided attributes
   */
  public ListenableFuture getSymbolAsync(Map attributes) {
    Preconditions2.checkNotNull(attributes, "attributes");
    // Attribute keys are converted as strings and values as arbitrary objects for the core
    // dictionary.
    CoreTask coreSymbolStyleTask = mCoreDictionarySymbolStyle.getSymbolAsync(
        CoreConverter.toCoreDictionary(attributes, String.class, Object.class));

    return new CoreTaskFuture<Symbol>(coreSymbolStyleTask) {

      @Override
      public Symbol convertResult(CoreElement coreElement) {
        // The task result element carries the symbol, converted to the matching public symbol
        // type.
        Symbol symbol = CoreEnumConverter.toSymbol(coreElement.getSymbol());
        return symbol;
      }
    };
  }

  /**
   * @return the symbology field names required by the symbol style
   */
  public List getSymbologyFieldNames() {
    // Wrapped once; the lazy list reads from the core array when accessed.
    if (mSymbologyFieldNames == null) {
      mSymbologyFieldNames = LazyCoreArrayList.wrapCoreArray(
          mCoreDictionarySymbolStyle.getSymbologyFieldNames());
    }
    return mSymbologyFieldNames;
  }

  /**
   * @return the text field names required by the symbol style
   */
  public List getTextFieldNames() {
    if (mTextFieldNames == null) {
      mTextFieldNames = LazyCoreArrayList.wrapCoreArray(
          mCoreDictionarySymbolStyle.getTextFieldNames());
    }
    return mTextFieldNames;
  }

  @Override
  public CoreDictionarySymbolStyle getInternal() {
    return mCoreDictionarySymbolStyle;
  }
}
