// Library-internal statics moved out of unnamed.CoroutineUtil: copies of kotlin-reflect ProtoBuf visibility mapping and Fresco DownsampleUtil sample-size computation that nothing calls; they stay out of the build (README).
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class CoroutineUtilCases {
    public static final Visibility2 selectVisibilityCallable(ProtoBuf.Visibility visibility) {
        // The switch goes through visibilityCase, which matches each enum constant by name, so
        // reordering the enum needs no change here.
        switch (visibility == null ? -1 : visibilityCase(visibility)) {
            // Each case maps one visibility to the matching constant; getClass() on the result
            // only asserts it is not null.
            case 1:
                Visibility2 result = Visibilities2.INTERNAL;
                result.getClass();

                return result;
            case 2:
                result = Visibilities2.PRIVATE;
                result.getClass();

                return result;
            case 3:
                result = Visibilities2.PRIVATE_TO_THIS;
                result.getClass();

                return result;
            case 4:
                result = Visibilities2.PROTECTED;
                result.getClass();

                return result;
            case 5:
                result = Visibilities2.PUBLIC;
                result.getClass();

                return result;
            case 6:
                result = Visibilities2.LOCAL;
                result.getClass();

                return result;
            // A null visibility (-1) and any constant that visibilityCase does not list both end
            // here and map to PRIVATE.
            default:
                result = Visibilities2.PRIVATE;
                result.getClass();

                return result;
        }
    }

    private static int visibilityCase(ProtoBuf.Visibility visibility) {
        switch (visibility) {
            case INTERNAL: return 1;
            case PRIVATE: return 2;
            case PRIVATE_TO_THIS: return 3;
            case PROTECTED: return 4;
            case PUBLIC: return 5;
            case LOCAL: return 6;
            // Any constant not named above returns -1, which the caller's default branch maps to
            // PRIVATE.
            default: return -1;
        }
    }

    public static final int computeSampleSize(RotationOptions $this$computeSampleSize, Executor2 targetSize, ImageMetadata imageInfo, int maxSize) {
        $this$computeSampleSize.getClass();
        imageInfo.getClass();
        // The sample size starts at 1, meaning no downsampling, and is only ever raised below.
        int sampleSize = 1;
        if (!ImageMetadata.isValid(imageInfo)) {
            return 1;
        }
        if (!ImageMetadata.isValid(imageInfo)) {
            IllegalStateHelper.fail("Check failed.");
            return 0;
        }

        float factor;
        // factor stays 1.0 unless a target size with positive width and height is given and the
        // image's width and height are both known (non-zero).
        if (targetSize != null) {
            int width = targetSize.width;
            int height = targetSize.height;
            if (height > 0 && width > 0) {
                // Every read of width, height, rotation or format is preceded by
                // parseMetadataIfNeeded, so the fields are filled before use.
                imageInfo.parseMetadataIfNeeded();
                if (imageInfo.width != 0) {
                    imageInfo.parseMetadataIfNeeded();
                    if (imageInfo.height != 0) {
                        int rotationAngle;
                        // A rotation of -1 takes the angle from the image metadata, which must be
                        // 0, 90, 180 or 270; any other rotation value counts as no turn.
                        if ($this$computeSampleSize.rotation == -1) {
                            imageInfo.parseMetadataIfNeeded();
                            rotationAngle = imageInfo.rotationAngle;
                            if (rotationAngle != 0 && rotationAngle != 90 && rotationAngle != 180 && rotationAngle != 270) {
                                IllegalStateHelper.fail("Check failed.");
                                return 0;
                            }
                        } else {
                            rotationAngle = 0;
                        }

                        // a quarter turn swaps the image's width and height
                        boolean swapDimensions = rotationAngle == 90 || rotationAngle == 270;
                        int imageWidth;
                        if (swapDimensions) {
                            imageInfo.parseMetadataIfNeeded();
                            imageWidth = imageInfo.height;
                        } else {
                            imageInfo.parseMetadataIfNeeded();
                            imageWidth = imageInfo.width;
                        }

                        int imageHeight;
                        if (swapDimensions) {
                            imageInfo.parseMetadataIfNeeded();
                            imageHeight = imageInfo.width;
                        } else {
                            imageInfo.parseMetadataIfNeeded();
                            imageHeight = imageInfo.height;
                        }

                        float widthRatio = (float) width / imageWidth;
                        float heightRatio = (float) height / imageHeight;
                        float scale;
                        // The larger of the two ratios is kept, so the decoded image still covers
                        // the target on both axes. Example: target 400x300 and image 1600x1200
                        // give 0.25 and 0.25, so scale is 0.25.
                        if (widthRatio < heightRatio) {
                            scale = heightRatio;
                        } else {
                            scale = widthRatio;
                        }

                        Log3.verboseTagged("DownsampleUtil", "Downsample - Specified size: %dx%d, image size: %dx%d ratio: %.1f x %.1f, ratio: %.3f", width, height, imageWidth, imageHeight, widthRatio, heightRatio, scale);
                        factor = scale;
                    } else {
                        factor = 1.0F;
                    }
                } else {
                    factor = 1.0F;
                }
            } else {
                factor = 1.0F;
            }
        } else {
            factor = 1.0F;
        }

        imageInfo.parseMetadataIfNeeded();
        ProviderKey imageFormat = imageInfo.imageFormat;
        ProviderKey powerOfTwoFormat = ImageFormats.JPEG;
        int candidate = 2;
        if (imageFormat == powerOfTwoFormat) {
            // A factor above 2/3 leaves sampleSize at 1. For JPEG the sample size doubles while
            // the cost 1/n·4/3 is still above factor. Example: factor 0.25 tries 4, where 1/4·4/3
            // ≈ 0.333 > 0.25, so sampleSize becomes 4; 8 then gives about 0.167 ≤ 0.25, so the
            // result is 4.
            if (!(factor > 0.6666667F)) {
                sampleSize = 2;
                while (true) {
                    int doubled = sampleSize * 2;
                    double inverse = 1.0 / doubled;
                    if (inverse * 0.3333333432674408 + inverse <= factor) {
                        break;
                    }
                    sampleSize = doubled;
                }
            }
        } else if (!(factor > 0.6666667F)) {
            // Other formats step one at a time: a candidate is accepted when 1/(c²−c)/3 + 1/c ≤
            // factor, and the result is c−1. Example: factor 0.4 fails at c=2 (≈0.667) and passes
            // at c=3 (≈0.389), giving 2.
            while (true) {
                double value = candidate;
                if (1.0 / (Math.pow(value, 2.0) - value) * 0.3333333432674408 + 1.0 / value <= factor) {
                    sampleSize = candidate - 1;
                    break;
                }
                candidate++;
            }
        }

        imageInfo.parseMetadataIfNeeded();
        int imageHeight = imageInfo.height;
        imageInfo.parseMetadataIfNeeded();
        int maxDimension = Math.max(imageHeight, imageInfo.width);
        // The cap is 2048 when a target size was given, otherwise maxSize. Example with a
        // 5000-pixel side: JPEG goes 1→2→4, since 5000/4 = 1250 ≤ 2048; other formats go 1→2→3,
        // since 5000/3 = 1666 in integer division.
        float maxAllowed = targetSize != null ? 2048.0F : maxSize;
        while (maxDimension / sampleSize > maxAllowed) {
            imageInfo.parseMetadataIfNeeded();
            if (imageInfo.imageFormat == ImageFormats.JPEG) {
                sampleSize *= 2;
                continue;
            }
            sampleSize++;
        }

        return sampleSize;
    }

}
