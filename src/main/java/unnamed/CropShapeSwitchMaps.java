/*
 * Builds two lookup tables at class initialization that turn a cropper enum constant's position in
 * values() into a small case number. Each array is sized to its enum's constant count, so any
 * position left unassigned reads 0.
 */
package unnamed;

import com.canhub.cropper.CropImageView;

public abstract class CropShapeSwitchMaps {
    public static final int[] $SwitchMap$com$canhub$cropper$CropImageView$CropShape;
    public static final int[] $SwitchMap$com$canhub$cropper$CropImageView$CropCornerShape;

    static {
        // Positions 0, 2, 3 and 1 are mapped to cases 1 to 4 in that order, so a shape at position
        // 1 reads back 4.
        int[] shapeMap = new int[CropImageView.CropShape.values().length];

        try {
            shapeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            shapeMap[2] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            shapeMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            shapeMap[1] = 4;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        $SwitchMap$com$canhub$cropper$CropImageView$CropShape = shapeMap;

        int[] cornerShapeMap = new int[CropImageView.CropCornerShape.values().length];

        try {
            cornerShapeMap[1] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            cornerShapeMap[0] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        $SwitchMap$com$canhub$cropper$CropImageView$CropCornerShape = cornerShapeMap;
    }
}
