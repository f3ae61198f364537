/*
 * Reads a Styleables.MOTION attribute set into fields. Each present attribute index is mapped
 * through a static table to a case number, and that case reads the value using the field's current
 * value as the default. Indexes missing from the table map to 0 and are ignored. The typed array
 * is recycled after the loop.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ViewAttributeLoader {
    /**
     * Maps a styleable index to a case number and is filled once at class load. For example, index
     * 3 goes to case 1 (rotation), and index 0 goes to case 6 (leftMargin).
     */
    public static final SparseIntArray attributeMap;
    public int targetId;
    public int leftMargin;
    public int rightMargin;
    public float alpha;
    public float rotation;
    public float scale;
    public int topMargin;
    public String tagName;
    public int resourceId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        attributeMap = sparseIntArray;
        sparseIntArray.append(3, 1);
        sparseIntArray.append(5, 2);
        sparseIntArray.append(9, 3);
        sparseIntArray.append(2, 4);
        sparseIntArray.append(1, 5);
        sparseIntArray.append(0, 6);
        sparseIntArray.append(4, 7);
        sparseIntArray.append(8, 8);
        sparseIntArray.append(7, 9);
        sparseIntArray.append(6, 10);
    }

    public final void load(Context context, AttributeSet set) {
        // Only attributes actually present in the set are visited, via getIndexCount and getIndex,
        // so fields for unset attributes keep their values.
        TypedArray array = context.obtainStyledAttributes(set, Styleables.MOTION);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            // SparseIntArray.get returns 0 for a missing key, which falls through to the default
            // case.
            switch (attributeMap.get(index)) {
                case 1:
                    rotation = array.getFloat(index, rotation);
                    break;
                case 2:
                    rightMargin = array.getInt(index, rightMargin);
                    break;
                case 3:
                    {
                        // Type 3 is TypedValue.TYPE_STRING, in which case the string is read. Any
                        // other type is read as an integer index into Easings.NAMES.
                        if (array.peekValue(index).type == 3) {
                            array.getString(index);
                            break;
                        }
                        // An integer outside the range of NAMES throws
                        // ArrayIndexOutOfBoundsException.
                        String easingName = Easings.NAMES[array.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    {
                        array.getInt(index, 0);
                        break;
                    }
                case 5:
                    // The target id is resolved through AttributeIds.lookupId, with the current
                    // targetId as the fallback.
                    targetId = AttributeIds.lookupId(array, index, targetId);
                    break;
                case 6:
                    leftMargin = array.getInteger(index, leftMargin);
                    break;
                case 7:
                    alpha = array.getFloat(index, alpha);
                    break;
                case 8:
                    topMargin = array.getInteger(index, topMargin);
                    break;
                case 9:
                    scale = array.getFloat(index, scale);
                    break;
                case 10:
                    {
                        // Type 1 is TypedValue.TYPE_REFERENCE, which gives the resource id
                        // directly. A string is kept in tagName and is also resolved as a resource
                        // when it contains '/' after position 0, as in "@id/name" but not "/name".
                        // Other types leave resourceId unchanged.
                        int type = array.peekValue(index).type;
                        if (type == 1) {
                            // Stores -1 when the attribute does not resolve to a resource id.
                            this.resourceId = array.getResourceId(index, -1);
                            break;
                        }
                        if (type == 3) {
                            if ((tagName = array.getString(index)).indexOf("/") > 0) {
                                this.resourceId = array.getResourceId(index, -1);
                            }
                            break;
                        }
                        array.getInteger(index, this.resourceId);
                        break;
                    }
                default:
                    break;
            }
        }
        // Recycles the array after the loop; it must not be used afterwards.
        array.recycle();
    }
}
