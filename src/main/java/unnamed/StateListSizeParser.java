/*
 * Reads the item children of the current XML element into state specs paired with size changes,
 * kept in two parallel arrays that grow together. Each item contributes a size value, as pixels or
 * a fraction, and a state spec built from its other attributes. stateCount counts the filled
 * slots. _stateSpecs and _stateValues must be non-null, with _stateValues at least as long as
 * _stateSpecs, before parseItems runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.google.android.material.shape.StateListSizeChange;
import com.melronix.messenger.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListSizeParser {
   public int stateCount;
   /**
    * Holds the first item's value, and any later item whose state spec is empty replaces it.
    */
   public ValueHolder _defaultState;
   public int[][] _stateSpecs;
   public ValueHolder[] _stateValues;

   public final void parseItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      int innerDepth = parser.getDepth() + 1;

      while(true) {
         int type = parser.next();
         // 1 and 3 are XmlPullParser END_DOCUMENT and END_TAG, so the loop stops at the end of the
         // document or at the end tag that closes the element the parser started in.
         if (type == 1) {
            break;
         }

         int depth = parser.getDepth();
         if (depth < innerDepth && type == 3) {
            break;
         }

         StyleValue sizeChange;
         // 2 is START_TAG; items nested more than one level below the starting element are
         // skipped.
         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            Resources resources = context.getResources();
            int[] attrIds = StyleableAttrIds.attrIds39;
            TypedArray array;
            if (theme == null) {
               array = resources.obtainAttributes(attrs, attrIds);
            } else {
               array = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
            }

            TypedValue value = array.peekValue(0);
            StateListSizeChange.SizeChangeType changeType;
            if (value != null) {
               int valueType = value.type;
               // Type 5 is TypedValue.TYPE_DIMENSION and 6 is TYPE_FRACTION; any other type, or a
               // missing value, gives a null size change.
               if (valueType == 5) {
                  int pixels = TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics());
                  changeType = StateListSizeChange.SizeChangeType.PIXELS;
                  sizeChange = new StyleValue(changeType, (float)pixels);
               } else if (valueType == 6) {
                  changeType = StateListSizeChange.SizeChangeType.PERCENT;
                  // A base and parent base of 1 return the raw fraction, so 50% becomes 0.5.
                  float fraction = value.getFraction(1.0F, 1.0F);
                  sizeChange = new StyleValue(changeType, fraction);
               } else {
                  sizeChange = null;
               }
            } else {
               sizeChange = null;
            }

            array.recycle();
            int attributeCount = attrs.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int specLength = 0;

            for(int index = 0; index < attributeCount; ++index) {
               int attrId = attrs.getAttributeNameResource(index);
               // Every attribute except widthChange becomes a state entry, negated when its
               // boolean value is false: state_pressed="true" adds +id, and state_enabled="false"
               // adds -id.
               if (attrId != R.attr.widthChange) {
                  int nextLength = specLength + 1;
                  if (!attrs.getAttributeBooleanValue(index, false)) {
                     attrId = -attrId;
                  }

                  stateSpec[specLength] = attrId;
                  specLength = nextLength;
               }
            }

            int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specLength);
            ValueHolder holder = new ValueHolder(27);
            holder.value = sizeChange;
            int count = this.stateCount;
            if (count == 0 || trimmedSpec.length == 0) {
               this._defaultState = holder;
            }

            int[][] specs = this._stateSpecs;
            // Example: with ten slots filled and arrays of length 10, both arrays grow to 20 and
            // the first ten entries are copied across.
            if (count >= specs.length) {
               // Grow both parallel arrays by ten entries
               int newSize = count + 10;
               int[][] grownSpecs = new int[newSize][];
               System.arraycopy(specs, 0, grownSpecs, 0, count);
               this._stateSpecs = grownSpecs;
               ValueHolder[] grownValues = new ValueHolder[newSize];
               System.arraycopy(this._stateValues, 0, grownValues, 0, count);
               this._stateValues = grownValues;
            }

            specs = this._stateSpecs;
            int position = this.stateCount;
            specs[position] = trimmedSpec;
            this._stateValues[position] = holder;
            this.stateCount = position + 1;
         }
      }

   }
}
