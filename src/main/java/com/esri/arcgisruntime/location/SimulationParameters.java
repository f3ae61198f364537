package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreSimulationParameters;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.Calendar;

/**
 * Parameters for location simulation.
 */
public final class SimulationParameters {

  /**
   * Creates an object from an internal core object.
   */
  public static SimulationParameters createFromInternal(CoreSimulationParameters coreSimulationParameters) {
    // A null core object yields a null wrapper rather than an empty one, so callers must check the
    // result.
    return coreSimulationParameters != null ? new SimulationParameters(coreSimulationParameters) : null;
  }

  /**
   * Constructs a new empty simulation parameters.
   */
  public SimulationParameters() {
    mCoreSimulationParameters = new CoreSimulationParameters();
  }

  /**
   * Constructs the simulation parameters used to simulate location.
   * 
   * @param startTime the time to start the simulation
   * @param velocity the velocity in meters per second
   * @param horizontalAccuracy the horizontal accuracy in meters
   * @param verticalAccuracy the vertical accuracy in meters
   */
  public SimulationParameters(Calendar startTime, double velocity, double horizontalAccuracy, double verticalAccuracy) {
    // Velocity must be strictly above zero, while both accuracies may be zero; these checks run
    // before the core object exists, so a bad argument leaves nothing half built.
    Preconditions2.checkPositive(velocity, "velocity");
    Preconditions2.checkNotNegative(horizontalAccuracy, "horizontalAccuracy");
    Preconditions2.checkNotNegative(verticalAccuracy, "verticalAccuracy");
    mStartTime = startTime;
    // A null start time is sent to the core as epoch time 0, but the cached field keeps null, so
    // the first getStartTime call reads the value back from the core instead.
    mCoreSimulationParameters = new CoreSimulationParameters(startTime == null
        ? CoreDateTime.fromEpochTime(0L)
        : CoreEnumConverter.toCoreDateTime(startTime), velocity, horizontalAccuracy, verticalAccuracy);
  }

  /**
   * Used only by createFromInternal; the start time cache starts empty and is filled from the core
   * on first read.
   */
  private SimulationParameters(CoreSimulationParameters coreSimulationParameters) {
    mCoreSimulationParameters = coreSimulationParameters;
  }

  /**
   * The horizontal accuracy (meters).
   *
   * @return horizontal accuracy (meters)
   */
  public double getHorizontalAccuracy() {
    return mCoreSimulationParameters.getHorizontalAccuracy();
  }

  /**
   * Retrieves the internal core object represented by this object.
   * 
   * @return the internal core object
   */
  public CoreSimulationParameters getInternal() {
    return mCoreSimulationParameters;
  }

  /**
   * The start time.
   *
   * @return the start time
   */
  public Calendar getStartTime() {
    // The cached Calendar is created once and returned by reference afterwards, so changes made to
    // it by a caller are not passed to the core until setStartTime is called again.
    if (mStartTime == null) {
      mStartTime = CoreEnumConverter.toCalendar(mCoreSimulationParameters.getStartTime());
    }
    return mStartTime;
  }

  /**
   * The velocity (meters per second).
   *
   * @return the velocity (meters per second).
   */
  public double getVelocity() {
    return mCoreSimulationParameters.getVelocity();
  }

  /**
   * The vertical accuracy (meters).
   *
   * @return vertical accuracy (meters)
   */
  public double getVerticalAccuracy() {
    return mCoreSimulationParameters.getVerticalAccuracy();
  }

  /**
   * The horizontal accuracy (meters).
   *
   * @param horizontalAccuracy horizontal accuracy (meters)
   */
  public void setHorizontalAccuracy(double horizontalAccuracy) {
    Preconditions2.checkNotNegative(horizontalAccuracy, "horizontalAccuracy");
    mCoreSimulationParameters.setHorizontalAccuracy(horizontalAccuracy);
  }

  /**
   * The start time.
   *
   * @param startTime the start time
   */
  public void setStartTime(Calendar startTime) {
    // The cache and the core are updated together so that getStartTime matches what was last set;
    // for null the cache is cleared and the core receives epoch time 0.
    mStartTime = startTime;
    mCoreSimulationParameters.setStartTime(startTime == null ? CoreDateTime.fromEpochTime(0L) : CoreEnumConverter.toCoreDateTime(startTime));
  }

  /**
   * The velocity (meters per second).
   *
   * @param velocity the velocity (meters per second).
   */
  public void setVelocity(double velocity) {
    // The same rules as the constructor apply here: velocity must be positive and the accuracies
    // must not be negative.
    Preconditions2.checkPositive(velocity, "velocity");
    mCoreSimulationParameters.setVelocity(velocity);
  }

  /**
   * The vertical accuracy (meters).
   *
   * @param verticalAccuracy vertical accuracy (meters)
   */
  public void setVerticalAccuracy(double verticalAccuracy) {
    Preconditions2.checkNotNegative(verticalAccuracy, "verticalAccuracy");
    mCoreSimulationParameters.setVerticalAccuracy(verticalAccuracy);
  }

  private final CoreSimulationParameters mCoreSimulationParameters;

  // Cached wrappers
  private Calendar mStartTime;
}
