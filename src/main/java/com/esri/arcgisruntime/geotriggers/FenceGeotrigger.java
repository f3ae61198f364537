/*
 * Wraps a native fence geotrigger, which pairs a feed of positions with fence parameters and a
 * rule type, and optionally a message expression and a name. The public constructors validate
 * their arguments in static helpers and build the native object. They then store the caller's
 * feed, parameters and expression in the inherited and local caches, so getters return those same
 * instances. Enum-valued properties are mapped through CoreEnumConverter on every get and set and
 * are never cached, so they always reflect the native object.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotrigger;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

public class FenceGeotrigger extends Geotrigger {

  private FenceParameters mFenceParameters;

  private final CoreFenceGeotrigger mCoreFenceGeotrigger;

  @Override
  public CoreFenceGeotrigger getInternal() {
    return mCoreFenceGeotrigger;
  }

  public FenceGeotrigger(GeotriggerFeed feed, FenceRuleType ruleType,
      FenceParameters fenceParameters) {
    // Storing feed and parameters after this(...) replaces the wrappers the private constructor
    // derived from the native object.
    this(toCore(feed, ruleType, fenceParameters));
    mFeed = feed;
    mFenceParameters = fenceParameters;
  }

  /**
   * Used directly by createFromInternal, so wrappers made from a native geotrigger build their
   * fence-parameter wrapper here. The native object is passed up to Geotrigger so inherited
   * getters read the same object.
   */
  private FenceGeotrigger(CoreFenceGeotrigger coreFenceGeotrigger) {
    super(coreFenceGeotrigger);
    mCoreFenceGeotrigger = coreFenceGeotrigger;

    // Cache the fence parameters wrapper.
    getFenceParameters();
  }

  /**
   * Each argument is null-checked here because this(...) must be the first statement of the
   * constructor; the rule type is then mapped to its native enum.
   */
  private static CoreFenceGeotrigger toCore(GeotriggerFeed feed, FenceRuleType ruleType,
      FenceParameters fenceParameters) {
      Preconditions2.checkNotNull(feed, "feed");
      Preconditions2.checkNotNull(ruleType, "ruleType");
      Preconditions2.checkNotNull(fenceParameters, "fenceParameters");
      return new CoreFenceGeotrigger(feed.getInternal(), CoreEnumConverter.toCoreFenceRuleType(ruleType),
            fenceParameters.getInternal());
  }

  public FenceGeotrigger(GeotriggerFeed feed, FenceRuleType ruleType,
      FenceParameters fenceParameters, ArcadeExpression messageExpression, String name) {
    this(toCoreWithMessage(feed, ruleType, fenceParameters, messageExpression, name));
    mFeed = feed;
    mFenceParameters = fenceParameters;
    mMessageExpression = messageExpression;

    // Cache the fence parameters wrapper.
    getFenceParameters();
  }

  /**
   * The name must not be null, but the message expression may be; a null expression is passed to
   * the native constructor as null.
   */
  private static CoreFenceGeotrigger toCoreWithMessage(GeotriggerFeed feed, FenceRuleType ruleType,
      FenceParameters fenceParameters, ArcadeExpression messageExpression, String name) {
    Preconditions2.checkNotNull(feed, "feed");
    Preconditions2.checkNotNull(ruleType, "ruleType");
    Preconditions2.checkNotNull(fenceParameters, "fenceParameters");
    Preconditions2.checkNotNull(name, "name");
    return new CoreFenceGeotrigger(feed.getInternal(), CoreEnumConverter.toCoreFenceRuleType(ruleType),
        fenceParameters.getInternal(), messageExpression == null ? null : messageExpression.getInternal(), name);
  }

  public static FenceGeotrigger createFromInternal(CoreFenceGeotrigger coreFenceGeotrigger) {
    return coreFenceGeotrigger == null ? null : new FenceGeotrigger(coreFenceGeotrigger);
  }

  public FenceEnterExitSpatialRelationship getEnterExitSpatialRelationship() {
    return CoreEnumConverter.toFenceEnterExitSpatialRelationship(
        mCoreFenceGeotrigger.getEnterExitSpatialRelationship());
  }

  public FenceGeotriggerFeedAccuracyMode getFeedAccuracyMode() {
    return CoreEnumConverter.toFenceGeotriggerFeedAccuracyMode(mCoreFenceGeotrigger.getFeedAccuracyMode());
  }

  /**
   * Converted from the native parameters on first call only. No setter replaces this cache, so it
   * holds the object from construction or from the first read.
   */
  public FenceParameters getFenceParameters() {
    if (mFenceParameters == null) {
      mFenceParameters = CoreEnumConverter.toFenceParameters(mCoreFenceGeotrigger.getFenceParameters());
    }
    return mFenceParameters;
  }

  public FenceRuleType getRuleType() {
    return CoreEnumConverter.toFenceRuleType(mCoreFenceGeotrigger.getRuleType());
  }

  /**
   * Null is rejected before the value is mapped to its native enum.
   */
  public void setEnterExitSpatialRelationship(
      FenceEnterExitSpatialRelationship enterExitSpatialRelationship) {
    Preconditions2.checkNotNull(enterExitSpatialRelationship, "enterExitSpatialRelationship");
    mCoreFenceGeotrigger.setEnterExitSpatialRelationship(
        CoreEnumConverter.toCoreFenceEnterExitSpatialRelationship(enterExitSpatialRelationship));
  }

  public void setFeedAccuracyMode(FenceGeotriggerFeedAccuracyMode feedAccuracyMode) {
    Preconditions2.checkNotNull(feedAccuracyMode, "feedAccuracyMode");
    mCoreFenceGeotrigger.setFeedAccuracyMode(CoreEnumConverter.toCoreFenceGeotriggerFeedAccuracyMode(feedAccuracyMode));
  }

  public void setRuleType(FenceRuleType ruleType) {
    Preconditions2.checkNotNull(ruleType, "ruleType");
    mCoreFenceGeotrigger.setRuleType(CoreEnumConverter.toCoreFenceRuleType(ruleType));
  }
}
