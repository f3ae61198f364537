/*
 * Compares points and segments field by field, treating a missing or unknown spatial reference as
 * matching anything. pointsEqual checks coordinates, segmentsEqual applies it to both endpoints,
 * and containsSegment scans a collection with segmentsEqual.
 */
package com.esri.arcgisruntime.internal.geometry;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.Collection;

public abstract class GeometryEquality {

	public static boolean pointsEqual(Point point, Point otherPoint) {
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so two points with
		// NaN Z still match.
		return Double.compare(point.getX(), otherPoint.getX()) == 0 && Double.compare(point.getY(), otherPoint.getY()) == 0
				&& Double.compare(point.getZ(), otherPoint.getZ()) == 0 && Double.compare(point.getM(), otherPoint.getM()) == 0
				&& spatialReferencesMatch(point.getSpatialReference(), otherPoint.getSpatialReference());
	}

	public static boolean segmentsEqual(Segment segment, Segment otherSegment) {
		return pointsEqual(segment.getStartPoint(), otherSegment.getStartPoint()) && pointsEqual(segment.getEndPoint(), otherSegment.getEndPoint())
				&& spatialReferencesMatch(segment.getSpatialReference(), otherSegment.getSpatialReference());
	}

	public static boolean containsSegment(Collection<Segment> segments, Segment segment) {
		// Linear scan that stops at the first match; an empty collection returns false.
		for (Segment candidate : segments) {
			if (segmentsEqual(candidate, segment))
				return true;
		}

		return false;
	}

	/** A missing or unknown (wkid -1) spatial reference matches any other. */
	public static boolean spatialReferencesMatch(SpatialReference current, SpatialReference parameter) {
		// For example, wkid 4326 against -1 matches, but 4326 against 3857 does not.
		return (current == null || current.getWkid() == -1 || parameter == null || parameter.getWkid() == -1 || current.getWkid() == parameter.getWkid());
	}

}
