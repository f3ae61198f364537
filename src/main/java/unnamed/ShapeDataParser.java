/*
 * Parses a shape JSON object, optionally wrapped in an array, into a ShapePath of cubic segments.
 * Keys c, v, i and o give the closed flag, vertices, in tangents and out tangents, and other keys
 * go to the fallback branch. Each segment's control points come from a vertex combined with its
 * tangent through PointMath.add, and a closed shape adds a segment back to the first vertex.
 * Missing vertices or tangents are reported and yield null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser instance = new ShapeDataParser();
    /**
     * Key order sets the match indices: c is 0, v 1, i 2, o 3.
     */
    public static final FlowWrapper KEYS = FlowWrapper.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        List outTangents = null;
        // A leading array token is consumed here, and a matching end token after the object.
        if (reader.y() == JsonReader.Token.BEGIN_ARRAY) {
            reader.a();
        }
        reader.e();
        List vertices = null;
        List inTangents = null;
        boolean closed = false;
        while (reader.n()) {
            int E = reader.E(KEYS);
            if (E == 0) {
                closed = reader.o();
            } else if (E != 1) {
                if (E != 2) {
                    if (E != 3) {
                        reader.F();
                        reader.G();
                    } else {
                        outTangents = PointListParser.parsePoints(reader, scale);
                    }
                } else {
                    inTangents = PointListParser.parsePoints(reader, scale);
                }
            } else {
                vertices = PointListParser.parsePoints(reader, scale);
            }
        }
        reader.g();
        if (reader.y() == JsonReader.Token.END_ARRAY) {
            reader.f();
        }
        // All three lists are required; the closed flag defaults to false.
        if (vertices == null || inTangents == null || outTangents == null) {
            Failures.report("Shape data was missing information.");
            return null;
        } else if (vertices.isEmpty()) {
            return new ShapePath(new PointF(), false, Collections.EMPTY_LIST);
        } else {
            int size = vertices.size();
            PointF pointF = (PointF) vertices.get(0);
            ArrayList arrayList = new ArrayList(size);
            // Segments run from vertex i-1 to vertex i, so three vertices give segments 0 to 1 and
            // 1 to 2; tangent lists shorter than the vertex list make get throw.
            for (int i3 = 1; i3 < size; i3++) {
                PointF pointF2 = (PointF) vertices.get(i3);
                PointF pointF3 = (PointF) vertices.get(i3 - 1);
                PointF pointF4 = (PointF) outTangents.get(i3 - 1);
                PointF pointF5 = (PointF) inTangents.get(i3);
                arrayList.add(new CubicSegment(PointMath.add(pointF3, pointF4), PointMath.add(pointF2, pointF5), pointF2));
            }
            // The closing segment uses the last vertex's out tangent and the first vertex's in
            // tangent and ends on vertex 0.
            if (closed) {
                PointF pointF6 = (PointF) vertices.get(0);
                PointF pointF7 = (PointF) vertices.get(size - 1);
                PointF pointF8 = (PointF) outTangents.get(size - 1);
                PointF pointF9 = (PointF) inTangents.get(0);
                arrayList.add(new CubicSegment(PointMath.add(pointF7, pointF8), PointMath.add(pointF6, pointF9), pointF6));
            }
            return new ShapePath(pointF, closed, arrayList);
        }
    }
}
