/*
 * Reads one text-document JSON object into a DocumentData. Each key is matched against NAMES, and
 * its value is stored in a local variable. After the loop, all locals are copied into a new
 * DocumentData. INSTANCE holds no state, so one object can serve every call.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class DocumentDataParser implements ValueParser {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * The switch cases 0 to 12 in parse line up with these 13 names in order, so inserting or
     * reordering a name would pair keys with the wrong fields.
     */
    public static final FlowWrapper NAMES = FlowWrapper.of(
            "t",
            "f",
            "s",
            "j",
            "tr",
            "lh",
            "ls",
            "fc",
            "sc",
            "sw",
            "of",
            "ps",
            "sz"
    );

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        reader.e();
        String text = null;
        // Keys absent from the JSON leave these starting values: CENTER justification, stroke over
        // fill on, zero sizes, tracking and colors, and null text, font, box position and box
        // size.
        DocumentData.Justification defaultJustification = DocumentData.Justification.CENTER;
        float size = 0;
        float lineHeight = 0;
        float baselineShift = 0;
        float strokeWidth = 0;
        DocumentData.Justification justification = defaultJustification;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        while (reader.n()) {
            switch (reader.E(NAMES)) {
                case 0  :
                    text = reader.u();
                    break;
                case 1  :
                    fontName = reader.u();
                    break;
                case 2  :
                    size = (float) reader.q();
                    break;
                case 3  :
                    // The justification is picked by ordinal, so indices 0, 1 and 2 follow the
                    // declaration order of DocumentData.Justification.
                    int justificationIndex = reader.r();
                    // Indices outside the known values fall back to centered text.
                    if (justificationIndex <= 2 && justificationIndex >= 0) {
                        justification = DocumentData.Justification.values()[justificationIndex];
                    } else {
                        justification = defaultJustification;
                    }
                    break;
                case 4  :
                    tracking = reader.r();
                    break;
                case 5  :
                    lineHeight = (float) reader.q();
                    break;
                case 6  :
                    baselineShift = (float) reader.q();
                    break;
                case 7  :
                    fillColor = ColorParser.parseColor(reader);
                    break;
                case 8  :
                    strokeColor = ColorParser.parseColor(reader);
                    break;
                case 9  :
                    strokeWidth = (float) reader.q();
                    break;
                case 10 :
                    strokeOverFill = reader.o();
                    break;
                case 11 :
                    reader.a();
                    // Only the box position and box size are multiplied by scale; size, line
                    // height, baseline shift and stroke width are stored as read. Example: scale 2
                    // with values 10 and 20 gives PointF(20, 40).
                    boxPosition = new PointF(((float) reader.q()) * scale, ((float) reader.q()) * scale);
                    reader.f();
                    break;
                case 12 :
                    reader.a();
                    boxSize = new PointF(((float) reader.q()) * scale, ((float) reader.q()) * scale);
                    reader.f();
                    break;
                // Keys that match no entry in NAMES land here; this branch makes two reader calls
                // and leaves every field untouched.
                default :
                    reader.F();
                    reader.G();
                    break;
            }
        }
        reader.g();
        DocumentData documentData = new DocumentData();
        documentData.text = text;
        documentData.fontName = fontName;
        documentData.size = size;
        documentData.justification = justification;
        documentData.tracking = tracking;
        documentData.lineHeight = lineHeight;
        documentData.baselineShift = baselineShift;
        documentData.fillColor = fillColor;
        documentData.strokeColor = strokeColor;
        documentData.strokeWidth = strokeWidth;
        documentData.strokeOverFill = strokeOverFill;
        documentData.boxPosition = boxPosition;
        documentData.boxSize = boxSize;
        return documentData;
    }
}
