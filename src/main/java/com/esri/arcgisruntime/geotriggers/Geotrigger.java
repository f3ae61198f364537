/*
 * Base wrapper over a native geotrigger that holds the feed, message expression, name and
 * requested actions. The feed and message expression fields are protected so subclass constructors
 * can store the caller's objects. Otherwise each object-valued getter converts from the native
 * object once and caches the result, while string properties are read through on every call.
 */
package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreGeotrigger;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.CoreVectorList2;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.List;

public class Geotrigger {

  protected GeotriggerFeed mFeed;
  protected ArcadeExpression mMessageExpression;
  private List<String> mRequestedActions;

  private final CoreGeotrigger mCoreGeotrigger;

  public Geotrigger(CoreGeotrigger coreGeotrigger) {
    mCoreGeotrigger = coreGeotrigger;
  }

  public static Geotrigger createFromInternal(CoreGeotrigger coreGeotrigger) {
    return coreGeotrigger == null ? null : new Geotrigger(coreGeotrigger);
  }

  public GeotriggerFeed getFeed() {
    if (mFeed == null) {
      mFeed = CoreEnumConverter.toGeotriggerFeed(mCoreGeotrigger.getFeed());
    }
    return mFeed;
  }

  public String getGeotriggerId() {
    return mCoreGeotrigger.getGeotriggerId();
  }

  public CoreGeotrigger getInternal() {
    return mCoreGeotrigger;
  }

  public ArcadeExpression getMessageExpression() {
    if (mMessageExpression == null) {
      mMessageExpression = ArcadeExpression.createFromInternal(mCoreGeotrigger.getMessageExpression());
    }
    return mMessageExpression;
  }

  public String getName() {
    return mCoreGeotrigger.getName();
  }

  /**
   * Wraps the native vector as a List once; later calls return the same list object.
   */
  public List<String> getRequestedActions() {
    if (mRequestedActions == null) {
      mRequestedActions = new CoreVectorList2(mCoreGeotrigger.getRequestedActions());
    }
    return mRequestedActions;
  }

  /**
   * Updates the cache and the native object together; null clears the expression on both.
   */
  public void setMessageExpression(ArcadeExpression messageExpression) {
    mMessageExpression = messageExpression;
    mCoreGeotrigger.setMessageExpression(messageExpression == null ? null : messageExpression.getInternal());
  }

  /**
   * The name is required, unlike the message expression; null fails before reaching the native
   * object.
   */
  public void setName(String name) {
    Preconditions2.checkNotNull(name, "name");
    mCoreGeotrigger.setName(name);
  }
}
