/*
 * Translates native navigation enum values into the public navigation API enums, with one static
 * switch for each enum pair. Each method first rejects null input and maps three known constants
 * one-to-one. Any other constant is reported as unsupported, and the method then returns null.
 */
package com.esri.arcgisruntime.internal.navigation;

import com.esri.arcgisruntime.internal.jni.CoreDestinationStatus;
import com.esri.arcgisruntime.internal.jni.CoreVoiceGuidanceType;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.navigation.DestinationStatus;
import com.esri.arcgisruntime.navigation.VoiceGuidance;

import unnamed.ErrorReporter;

public abstract class NavigationEnumMapper {

  /**
   * Maps the three native voice guidance kinds to their public counterparts; for example,
   * ATMANEUVER yields AT_MANEUVER.
   */
  public static VoiceGuidance.Type toVoiceGuidanceType(CoreVoiceGuidanceType coreVoiceGuidanceType) {
    Preconditions2.checkNotNull(coreVoiceGuidanceType, "coreVoiceGuidanceType");
    switch (coreVoiceGuidanceType) {
    case APPROACHINGMANEUVER:
      return VoiceGuidance.Type.APPROACHING_MANEUVER;
    case ATMANEUVER:
      return VoiceGuidance.Type.AT_MANEUVER;
    case APPROACHINGDESTINATION:
      return VoiceGuidance.Type.APPROACHING_DESTINATION;
    default:
      ErrorReporter.reportUnsupported("Conversion from CoreVoiceGuidanceType", coreVoiceGuidanceType, " to VoiceGuidance.Type is not supported.");
    }
    // Reached only through the default branch, so callers get null for a constant that has no
    // mapping.
    return null;
  }

  public static DestinationStatus toDestinationStatus(CoreDestinationStatus coreDestinationStatus) {
    Preconditions2.checkNotNull(coreDestinationStatus, "coreDestinationStatus");
    switch (coreDestinationStatus) {
    case NOTREACHED:
      return DestinationStatus.NOT_REACHED;
    case APPROACHING:
      return DestinationStatus.APPROACHING;
    case REACHED:
      return DestinationStatus.REACHED;
    default:
      ErrorReporter.reportUnsupported("Conversion from CoreDestinationStatus", coreDestinationStatus, " to DestinationStatus is not supported.");
    }
    return null;
  }
}
