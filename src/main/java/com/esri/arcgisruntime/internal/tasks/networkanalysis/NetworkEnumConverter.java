package com.esri.arcgisruntime.internal.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.util.ConversionErrors;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

import unnamed.ErrorReporter;

/**
 * Static helpers that map each public network-analysis enum to and from its internal counterpart,
 * one constant at a time rather than by ordinal or name. The two sides spell constants differently
 * (STRAIGHT_LINE vs STRAIGHTLINE), so a name-based lookup would not work. A constant added to
 * either enum must get a case in both directions, or it falls through to the default branch.
 */
public abstract class NetworkEnumConverter {

  /**
   * Converts from internal route shape type to API route shape type.
   *
   * @param coreRouteShapeType the internal route shape type
   * @return the API route shape type
   */
  public static RouteShapeType toCoreRouteShapeType(CoreRouteShapeType coreRouteShapeType) {
    // A null argument is rejected here before the switch. Without this check, switching on a null
    // enum would throw a NullPointerException with no parameter name.
    Preconditions2.checkNotNull(coreRouteShapeType, "coreRouteShapeType");
    // Maps the internal shape type to the public one, even though the method name reads the other
    // way round. Callers rely on the signature, not the name.
    switch (coreRouteShapeType) {
      case NONE:
        return RouteShapeType.NONE;
      case STRAIGHTLINE:
        return RouteShapeType.STRAIGHT_LINE;
      case TRUESHAPEWITHMEASURES:
        return RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
      // Reached only when the internal enum has a constant with no public counterpart. The caller
      // receives null unless the reporter call ends the method abruptly.
      default:
        // The message is built from three parts, with the offending constant placed between the
        // prefix and the suffix.
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreRouteShapeType", coreRouteShapeType, " to RouteShapeType is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal location status type to API location status type.
   *
   * @param coreLocationStatus the internal location status
   * @return the API location status
   */
  public static LocationStatus toLocationStatus(CoreLocationStatus coreLocationStatus) {
    // Same null rule as the other checked converters: fail early, naming the parameter.
    Preconditions2.checkNotNull(coreLocationStatus, "coreLocationStatus");
    switch (coreLocationStatus) {
      case NOTLOCATED:
        return LocationStatus.NOT_LOCATED;
      case ONCLOSEST:
        return LocationStatus.ON_CLOSEST;
      case ONCLOSESTNOTRESTRICTED:
        return LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
      case NOTREACHED:
        return LocationStatus.NOT_REACHED;
      // Any status not listed, such as one added to the internal enum later, yields null after
      // reporting. Callers must be ready for a null result.
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreLocationStatus", coreLocationStatus, " to LocationStatus is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal direction message type type to API direction message type.
   *
   * @param coreDirectionMessageType the internal direction message type
   * @return the API direction message type
   */
  public static DirectionMessageType toDirectionMessageType(CoreDirectionMessageType coreDirectionMessageType) {
    // The name passed to the check is capitalised differently from the parameter. It only affects
    // the text of the error raised on null.
    Preconditions2.checkNotNull(coreDirectionMessageType, "CoreDirectionMessageType");
    switch (coreDirectionMessageType) {
      case LENGTH:
        return DirectionMessageType.LENGTH;
      case TIME:
        return DirectionMessageType.TIME;
      case SUMMARY:
        return DirectionMessageType.SUMMARY;
      case TIMEWINDOW:
        return DirectionMessageType.TIME_WINDOW;
      case VIOLATIONTIME:
        return DirectionMessageType.VIOLATION_TIME;
      case WAITTIME:
        return DirectionMessageType.WAIT_TIME;
      case SERVICETIME:
        return DirectionMessageType.SERVICE_TIME;
      case ESTIMATEDARRIVALTIME:
        return DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
      case CUMULATIVELENGTH:
        return DirectionMessageType.CUMULATIVE_LENGTH;
      case STREETNAME:
        return DirectionMessageType.STREET_NAME;
      case ALTERNATIVENAME:
        return DirectionMessageType.ALTERNATIVE_NAME;
      case BRANCH:
        return DirectionMessageType.BRANCH;
      case TOWARD:
        return DirectionMessageType.TOWARD;
      case CROSSSTREET:
        return DirectionMessageType.CROSS_STREET;
      case EXIT:
        return DirectionMessageType.EXIT;
      default:
        // The message names DirectionStringType as the target, while the method returns
        // DirectionMessageType.
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreDirectionMessageType", coreDirectionMessageType, " to DirectionStringType is not supported.");
        return null;
    }
  }

  /**
   * Converts from barrier type to internal barrier type.
   *
   * @param barrierType the public barrier type
   * @return the internal barrier type
   */
  public static CoreBarrierType toBarrierType(BarrierType barrierType) {
    // Public-to-internal direction. Null is rejected by the check, so only an unmapped constant
    // can produce null.
    Preconditions2.checkNotNull(barrierType, "barrierType");
    switch (barrierType) {
      case RESTRICTION:
        return CoreBarrierType.RESTRICTION;
      case COST_ADJUSTMENT:
        // The public COST_ADJUSTMENT maps to the internal COSTADJUSTMENT. The underscore is the
        // only difference between the two spellings.
        return CoreBarrierType.COSTADJUSTMENT;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from BarrierType", barrierType, " to CoreBarrierType is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal barrier type to barrier type.
   *
   * @param coreBarrierType the internal barrier type
   * @return the public barrier type
   */
  public static BarrierType toCoreBarrierType(CoreBarrierType coreBarrierType) {
    // Internal-to-public direction, despite the "toCore" prefix in the method name. It is the
    // inverse of toBarrierType for every listed constant.
    Preconditions2.checkNotNull(coreBarrierType, "coreBarrierType");
    switch (coreBarrierType) {
      case RESTRICTION:
        return BarrierType.RESTRICTION;
      case COSTADJUSTMENT:
        return BarrierType.COST_ADJUSTMENT;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreBarrierType", coreBarrierType, " to BarrierType is not supported.");
        return null;
    }
  }

  /**
   * Converts from U-Turn policy to internal U-Turn policy.
   *
   * @param uturnPolicy the public U-Turn policy
   * @return the internal U-Turn policy
   */
  public static CoreUTurnPolicy toUTurnPolicy(UTurnPolicy uturnPolicy) {
    Preconditions2.checkNotNull(uturnPolicy, "uturnPolicy");
    // All four public policies have an internal match. The default branch is only for constants
    // added later.
    switch (uturnPolicy) {
      case NOT_ALLOWED:
        return CoreUTurnPolicy.NOTALLOWED;
      case ALLOWED_AT_DEAD_ENDS:
        return CoreUTurnPolicy.ALLOWEDATDEADENDS;
      case ALLOWED_AT_INTERSECTIONS:
        return CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
      case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        return CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from UturnPolicy", uturnPolicy, " to CoreUTurnPolicy is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal U-Turn policy to U-Turn policy.
   *
   * @param coreUTurnPolicy the internal U-Turn policy
   * @return the public U-Turn policy
   */
  public static UTurnPolicy toCoreUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
    Preconditions2.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");
    // The inverse of toUTurnPolicy. Converting a value there and back returns the original
    // constant for the four listed cases.
    switch (coreUTurnPolicy) {
      case NOTALLOWED:
        return UTurnPolicy.NOT_ALLOWED;
      case ALLOWEDATDEADENDS:
        return UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
      case ALLOWEDATINTERSECTIONS:
        return UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
      case ALLOWEDATDEADENDSANDINTERSECTIONS:
        return UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreUTurnPolicy", coreUTurnPolicy, " to UturnPolicy is not supported.");
        return null;
    }
  }

  /**
   * Converts from DirectionsStyle to internal DirectionsStyle.
   *
   * @param directionsStyle the public DirectionsStyle
   * @return the internal DirectionsStyle
   */
  public static CoreDirectionsStyle toDirectionsStyle(DirectionsStyle directionsStyle) {
    Preconditions2.checkNotNull(directionsStyle, "directionsStyle");
    // The three styles share identical names on both sides, so this mapping is one-to-one.
    switch (directionsStyle) {
      case DESKTOP:
        return CoreDirectionsStyle.DESKTOP;
      case NAVIGATION:
        return CoreDirectionsStyle.NAVIGATION;
      case CAMPUS:
        return CoreDirectionsStyle.CAMPUS;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from DirectionsStyle", directionsStyle, " to CoreDirectionsStyle is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal DirectionsStyle to DirectionsStyle.
   *
   * @param coreDirectionsStyle the internal DirectionsStyle
   * @return the public DirectionsStyle
   */
  public static DirectionsStyle toCoreDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
    Preconditions2.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");
    // The inverse of toDirectionsStyle. Internal-to-public despite the method name.
    switch (coreDirectionsStyle) {
      case DESKTOP:
        return DirectionsStyle.DESKTOP;
      case NAVIGATION:
        return DirectionsStyle.NAVIGATION;
      case CAMPUS:
        return DirectionsStyle.CAMPUS;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreDirectionsStyle", coreDirectionsStyle, " to DirectionsStyle is not supported.");
        return null;
    }
  }

  /**
   * Converts from CurbApproach to internal CurbApproach.
   *
   * @param curbApproach the public CurbApproach
   * @return the internal CurbApproach
   */
  public static CoreCurbApproach toCurbApproach(CurbApproach curbApproach) {
    Preconditions2.checkNotNull(curbApproach, "curbApproach");
    // UNKNOWN is mapped explicitly instead of being left to the default branch. As a result it
    // round-trips instead of producing null.
    switch (curbApproach) {
      case EITHER_SIDE:
        return CoreCurbApproach.EITHERSIDE;
      case LEFT_SIDE:
        return CoreCurbApproach.LEFTSIDE;
      case RIGHT_SIDE:
        return CoreCurbApproach.RIGHTSIDE;
      case NO_UTURN:
        return CoreCurbApproach.NOUTURN;
      case UNKNOWN:
        return CoreCurbApproach.UNKNOWN;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from CurbApproach", curbApproach, " to CoreCurbApproach is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal CurbApproach to CurbApproach.
   *
   * @param coreCurbApproach the internal CurbApproach
   * @return the public CurbApproach
   */
  public static CurbApproach toCoreCurbApproach(CoreCurbApproach coreCurbApproach) {
    Preconditions2.checkNotNull(coreCurbApproach, "coreCurbApproach");
    // The inverse of toCurbApproach, covering the same five constants including UNKNOWN.
    switch (coreCurbApproach) {
      case EITHERSIDE:
        return CurbApproach.EITHER_SIDE;
      case LEFTSIDE:
        return CurbApproach.LEFT_SIDE;
      case RIGHTSIDE:
        return CurbApproach.RIGHT_SIDE;
      case NOUTURN:
        return CurbApproach.NO_UTURN;
      case UNKNOWN:
        return CurbApproach.UNKNOWN;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreCurbApproach", coreCurbApproach, " to CurbApproach is not supported.");
        return null;
    }
  }

  /**
   * Converts from internal AttributeUnit to AttributeUnit.
   *
   * @param coreAttributeUnit the internal AttributeUnit
   * @return the public AttributeUnit
   */
  public static AttributeUnit toAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
    Preconditions2.checkNotNull(coreAttributeUnit, "coreAttributeUnit");
    // Units pass through by name, and UNKNOWN is mapped rather than reported. Only a constant
    // missing from this list yields null.
    switch (coreAttributeUnit) {
      case UNKNOWN:
        return AttributeUnit.UNKNOWN;
      case INCHES:
        return AttributeUnit.INCHES;
      case FEET:
        return AttributeUnit.FEET;
      case YARDS:
        return AttributeUnit.YARDS;
      case MILES:
        return AttributeUnit.MILES;
      case MILLIMETERS:
        return AttributeUnit.MILLIMETERS;
      case CENTIMETERS:
        return AttributeUnit.CENTIMETERS;
      case DECIMETERS:
        return AttributeUnit.DECIMETERS;
      case METERS:
        return AttributeUnit.METERS;
      case KILOMETERS:
        return AttributeUnit.KILOMETERS;
      case NAUTICALMILES:
        return AttributeUnit.NAUTICAL_MILES;
      case DECIMALDEGREES:
        return AttributeUnit.DECIMAL_DEGREES;
      case SECONDS:
        return AttributeUnit.SECONDS;
      case MINUTES:
        return AttributeUnit.MINUTES;
      case HOURS:
        return AttributeUnit.HOURS;
      case DAYS:
        return AttributeUnit.DAYS;
      default:
        // The prefix here ends in a space, unlike the other messages, so the text spacing differs
        // slightly.
        ErrorReporter.reportUnsupportedConversion("Conversion from CoreAttributeUnit ", coreAttributeUnit, " to AttributeUnit is not supported.");
        return null;
    }
  }

  /**
   * Converts from RouteShapeType to internal RouteShapeType.
   *
   * @param routeShapeType the public RouteShapeType
   * @return the internal RouteShapeType
   */
  public static CoreRouteShapeType toRouteShapeType(RouteShapeType routeShapeType) {
    Preconditions2.checkNotNull(routeShapeType, "routeShapeType");
    // The inverse of toCoreRouteShapeType. The three shape types round-trip.
    switch (routeShapeType) {
      case NONE:
        return CoreRouteShapeType.NONE;
      case STRAIGHT_LINE:
        return CoreRouteShapeType.STRAIGHTLINE;
      case TRUE_SHAPE_WITH_MEASURES:
        return CoreRouteShapeType.TRUESHAPEWITHMEASURES;
      default:
        ErrorReporter.reportUnsupportedConversion("Conversion from RouteShapeType", routeShapeType, " to CoreRouteShapeType is not supported.");
        return null;
    }
  }

  /**
   * Converts from public {@code StartTimeUsage} enum to the corresponding internal {@code CoreStartTimeUsage} enum.
   *
   * @param startTimeUsage the value to convert
   * @return the converted value
   */
  public static CoreStartTimeUsage toStartTimeUsage(StartTimeUsage startTimeUsage) {
    // There is no null check in this method. Switching on a null enum throws a
    // NullPointerException from the switch itself. The same applies to every converter below that
    // uses ConversionErrors.
    switch (startTimeUsage) {
      case DEPARTURE_TIME:
        return CoreStartTimeUsage.DEPARTURETIME;
      case ARRIVAL_TIME:
        return CoreStartTimeUsage.ARRIVALTIME;
      default:
        // Unmapped constants are handed to ConversionErrors rather than ErrorReporter. The class
        // passed is always the public enum type, even on the internal side.
        ConversionErrors.throwUnsupportedConversionToInternal(StartTimeUsage.class, startTimeUsage);
        // Java still needs a return after the call, because the compiler does not treat a method
        // call as ending the method.
        return null;
    }
  }

  /**
   * Converts from internal {@code CoreStartTimeUsage} enum to the corresponding public {@code StartTimeUsage} enum.
   *
   * @param coreStartTimeUsage the value to convert
   * @return the converted value
   */
  public static StartTimeUsage toCoreStartTimeUsage(CoreStartTimeUsage coreStartTimeUsage) {
    // Null input throws from the switch, since there is no precondition check here.
    switch (coreStartTimeUsage) {
      case DEPARTURETIME:
        return StartTimeUsage.DEPARTURE_TIME;
      case ARRIVALTIME:
        return StartTimeUsage.ARRIVAL_TIME;
      default:
        // StartTimeUsage.class is passed here as well, so the error names the public type
        // whichever direction failed.
        ConversionErrors.throwUnsupportedConversionToPublic(StartTimeUsage.class, coreStartTimeUsage);
        return null;
    }
  }

  /**
   * Converts from internal {@code CoreTravelDirection} enum to the corresponding public {@code TravelDirection} enum.
   *
   * @param coreTravelDirection the value to convert
   * @return the converted value
   */
  public static TravelDirection toCoreTravelDirection(CoreTravelDirection coreTravelDirection) {
    // Internal-to-public travel direction. It has two values, and both are mapped.
    switch (coreTravelDirection) {
      case FROMFACILITY:
        return TravelDirection.FROM_FACILITY;
      case TOFACILITY:
        return TravelDirection.TO_FACILITY;
      default:
        ConversionErrors.throwUnsupportedConversionToPublic(TravelDirection.class, coreTravelDirection);
        return null;
    }
  }

  /**
   * Converts from public {@code TravelDirection} enum to the corresponding internal {@code CoreTravelDirection} enum.
   *
   * @param travelDirection the value to convert
   * @return the converted value
   */
  public static CoreTravelDirection toTravelDirection(TravelDirection travelDirection) {
    // The inverse of toCoreTravelDirection. Null is not checked before the switch.
    switch (travelDirection) {
      case FROM_FACILITY:
        return CoreTravelDirection.FROMFACILITY;
      case TO_FACILITY:
        return CoreTravelDirection.TOFACILITY;
      default:
        ConversionErrors.throwUnsupportedConversionToInternal(TravelDirection.class, travelDirection);
        return null;
    }
  }

  /**
   * Converts from internal {@code CoreStopType} enum to the corresponding public {@code Stop.Type} enum.
   *
   * @param coreStopType the value to convert
   * @return the converted value
   */
  public static Stop.Type toCoreStopType(CoreStopType coreStopType) {
    // Covers stops, waypoints and rest breaks. RESTBREAK maps to REST_BREAK.
    switch (coreStopType) {
      case STOP:
        return Stop.Type.STOP;
      case WAYPOINT:
        return Stop.Type.WAYPOINT;
      case RESTBREAK:
        return Stop.Type.REST_BREAK;
      default:
        ConversionErrors.throwUnsupportedConversionToPublic(Stop.Type.class, coreStopType);
        return null;
    }
  }

  /**
   * Converts from public {@code Stop.Type} enum to the corresponding internal {@code CoreStopType} enum.
   *
   * @param stopType the value to convert
   * @return the converted value
   */
  public static CoreStopType toStopType(Stop.Type stopType) {
    // The inverse of toCoreStopType. The three stop kinds round-trip.
    switch (stopType) {
      case STOP:
        return CoreStopType.STOP;
      case WAYPOINT:
        return CoreStopType.WAYPOINT;
      case REST_BREAK:
        return CoreStopType.RESTBREAK;
      default:
        ConversionErrors.throwUnsupportedConversionToInternal(Stop.Type.class, stopType);
        return null;
    }
  }

  /**
   * Converts from internal {@code CoreServiceAreaPolygonDetail} enum to the corresponding public {@code ServiceAreaPolygonDetail} enum.
   *
   * @param coreServiceAreaPolygonDetail the value to convert
   * @return the converted value
   */
  public static ServiceAreaPolygonDetail toServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreServiceAreaPolygonDetail) {
    // Internal-to-public polygon detail. It is named without the "Core" prefix, unlike the barrier
    // and policy helpers.
    switch (coreServiceAreaPolygonDetail) {
      case GENERALIZED:
        return ServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return ServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return ServiceAreaPolygonDetail.HIGH;
      default:
        ConversionErrors.throwUnsupportedConversionToPublic(ServiceAreaPolygonDetail.class,
            coreServiceAreaPolygonDetail);
        return null;
    }
  }

  /**
   * Converts from public {@code ServiceAreaPolygonDetail} enum to the corresponding internal {@code CoreServiceAreaPolygonDetail} enum.
   *
   * @param serviceAreaPolygonDetail the value to convert
   * @return the converted value
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail serviceAreaPolygonDetail) {
    // Public-to-internal. It carries the "toCore" prefix, which here matches the direction.
    switch (serviceAreaPolygonDetail) {
      case GENERALIZED:
        return CoreServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return CoreServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return CoreServiceAreaPolygonDetail.HIGH;
      default:
        ConversionErrors.throwUnsupportedConversionToInternal(ServiceAreaPolygonDetail.class,
            serviceAreaPolygonDetail);
        return null;
    }
  }

  /**
   * Converts from internal {@code CoreServiceAreaOverlapGeometry} enum to the corresponding public {@code ServiceAreaOverlapGeometry} enum.
   *
   * @param coreOverlapGeometry the value to convert
   * @return the converted value
   */
  public static ServiceAreaOverlapGeometry toServiceAreaOverlapGeometry(CoreServiceAreaOverlapGeometry coreOverlapGeometry) {
    // The overlap options share names on both sides. Null input throws from the switch.
    switch (coreOverlapGeometry) {
      case OVERLAP:
        return ServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return ServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return ServiceAreaOverlapGeometry.SPLIT;
      default:
        ConversionErrors.throwUnsupportedConversionToPublic(ServiceAreaOverlapGeometry.class, coreOverlapGeometry);
        return null;
    }
  }

  /**
   * Converts from public {@code ServiceAreaOverlapGeometry} enum to the corresponding internal {@code CoreServiceAreaOverlapGeometry} enum.
   *
   * @param overlapGeometry the value to convert
   * @return the converted value
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry overlapGeometry) {
    // The inverse of toServiceAreaOverlapGeometry.
    switch (overlapGeometry) {
      case OVERLAP:
        return CoreServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return CoreServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return CoreServiceAreaOverlapGeometry.SPLIT;
      default:
        ConversionErrors.throwUnsupportedConversionToInternal(ServiceAreaOverlapGeometry.class, overlapGeometry);
        return null;
    }
  }

  /**
   * Converts from internal {@code CoreServiceAreaPolygonCutoffGeometry} enum to the corresponding public {@code ServiceAreaPolygonCutoffGeometry} enum.
   *
   * @param serviceAreaPolygonCutoffGeometry the value to convert
   * @return the converted value
   */
  public static ServiceAreaPolygonCutoffGeometry toServiceAreaPolygonCutoffGeometry(CoreServiceAreaPolygonCutoffGeometry serviceAreaPolygonCutoffGeometry) {
    // The parameter name lacks the "core" prefix even though it holds the internal value.
    switch (serviceAreaPolygonCutoffGeometry) {
      case RINGS:
        return ServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return ServiceAreaPolygonCutoffGeometry.DISKS;
      default:
        ConversionErrors.throwUnsupportedConversionToPublic(ServiceAreaPolygonCutoffGeometry.class,
            serviceAreaPolygonCutoffGeometry);
        return null;
    }
  }

  /**
   * Converts from public {@code ServiceAreaPolygonCutoffGeometry} enum to the corresponding internal {@code CoreServiceAreaPolygonCutoffGeometry} enum.
   *
   * @param serviceAreaPolygonCutoffGeometry the value to convert
   * @return the converted value
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(ServiceAreaPolygonCutoffGeometry serviceAreaPolygonCutoffGeometry) {
    // The inverse of toServiceAreaPolygonCutoffGeometry. The two cutoff shapes round-trip.
    switch (serviceAreaPolygonCutoffGeometry) {
      case RINGS:
        return CoreServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return CoreServiceAreaPolygonCutoffGeometry.DISKS;
      default:
        ConversionErrors.throwUnsupportedConversionToInternal(ServiceAreaPolygonCutoffGeometry.class,
            serviceAreaPolygonCutoffGeometry);
        return null;
    }
  }

  /**
   * Converts from internal DirectionManeuverType type to API DirectionManeuverType.
   *
   * @param coreDirectionManeuverType the internal DirectionManeuverType
   * @return the API DirectionManeuverType
   */
  public static DirectionManeuverType toDirectionManeuverType(CoreDirectionManeuverType coreDirectionManeuverType) {
    // Null is rejected before the switch, as in the other ErrorReporter-based converters.
    Preconditions2.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");
    // Each maneuver maps by name with underscores inserted, for example TURNLEFTRIGHT becomes
    // TURN_LEFT_RIGHT. Pairs like TURNLEFTRIGHT and TURNRIGHTLEFT are distinct constants, so their
    // order in the name matters.
    switch (coreDirectionManeuverType) {
      case STOP:
        return DirectionManeuverType.STOP;
      case STRAIGHT:
        return DirectionManeuverType.STRAIGHT;
      case BEARLEFT:
        return DirectionManeuverType.BEAR_LEFT;
      case BEARRIGHT:
        return DirectionManeuverType.BEAR_RIGHT;
      case TURNLEFT:
        return DirectionManeuverType.TURN_LEFT;
      case TURNRIGHT:
        return DirectionManeuverType.TURN_RIGHT;
      case SHARPLEFT:
        return DirectionManeuverType.SHARP_LEFT;
      case SHARPRIGHT:
        return DirectionManeuverType.SHARP_RIGHT;
      case UTURN:
        return DirectionManeuverType.U_TURN;
      case FERRY:
        return DirectionManeuverType.FERRY;
      case ROUNDABOUT:
        return DirectionManeuverType.ROUNDABOUT;
      case HIGHWAYMERGE:
        return DirectionManeuverType.HIGHWAY_MERGE;
      case HIGHWAYEXIT:
        return DirectionManeuverType.HIGHWAY_EXIT;
      case HIGHWAYCHANGE:
        return DirectionManeuverType.HIGHWAY_CHANGE;
      case FORKCENTER:
        return DirectionManeuverType.FORK_CENTER;
      case FORKLEFT:
        return DirectionManeuverType.FORK_LEFT;
      case FORKRIGHT:
        return DirectionManeuverType.FORK_RIGHT;
      case DEPART:
        return DirectionManeuverType.DEPART;
      case TRIPITEM:
        return DirectionManeuverType.TRIP_ITEM;
      case ENDOFFERRY:
        return DirectionManeuverType.END_OF_FERRY;
      case RAMPRIGHT:
        return DirectionManeuverType.RAMP_RIGHT;
      case RAMPLEFT:
        return DirectionManeuverType.RAMP_LEFT;
      case TURNLEFTRIGHT:
        return DirectionManeuverType.TURN_LEFT_RIGHT;
      case TURNRIGHTLEFT:
        return DirectionManeuverType.TURN_RIGHT_LEFT;
      case TURNRIGHTRIGHT:
        return DirectionManeuverType.TURN_RIGHT_RIGHT;
      case TURNLEFTLEFT:
        return DirectionManeuverType.TURN_LEFT_LEFT;
      case PEDESTRIANRAMP:
        return DirectionManeuverType.PEDESTRIAN_RAMP;
      case ELEVATOR:
        return DirectionManeuverType.ELEVATOR;
      case ESCALATOR:
        return DirectionManeuverType.ESCALATOR;
      case STAIRS:
        return DirectionManeuverType.STAIRS;
      case DOORPASSAGE:
        return DirectionManeuverType.DOOR_PASSAGE;
      // UNKNOWN is a real constant with its own mapping, so it is not reported as an unsupported
      // conversion.
      case UNKNOWN:
        return DirectionManeuverType.UNKNOWN;
      // Only maneuvers missing from this list reach this branch. They are reported and yield null.
      default:
        ErrorReporter
            .reportUnsupportedConversion("Conversion from CoreDirectionManeuverType", coreDirectionManeuverType, " to DirectionManeuverType is not supported.");
        return null;
    }
  }
}
