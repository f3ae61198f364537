/*
 * Lets the user paint a blurred copy of an image over the sharp image by dragging a finger.
 * fitBitmapToScreen sizes the view to fit the screen, keeps the scaled sharp image in bitmap,
 * blurs a pixel copy and hands it to setupDrawing as the stroke shader. onSizeChanged then
 * rebuilds bitmap one pixel larger and opens canvas on it. onTouchEvent grows path and, on finger
 * up, draws it into that canvas for good, while onDraw shows bitmap plus the stroke in progress.
 * blurImage is a separate blur over any bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public final class BlurredDrawingView extends View {
    /**
     * Sharp image that finished strokes are drawn into; onSizeChanged replaces it with a
     * one-pixel-larger copy and hideImageBorder crops it back.
     */
    public Bitmap bitmap;

    /**
     * Canvas over bitmap, created in onSizeChanged; ACTION_UP requires it to be non-null.
     */
    public Canvas canvas;

    /**
     * Fitted view size from fitBitmapToScreen, kept so later rescales and crops return to exactly
     * this size.
     */
    public int bitmapHeight;
    public int bitmapWidth;

    public Paint bitmapPaint;

    /**
     * Stroke paint whose shader is the blurred image; only setupDrawing sets it, so touches, and
     * onDraw once a bitmap exists, need setupDrawing to have run first.
     */
    public Paint paint;
    public BlurMaskFilter blurFilter;
    public Path path;
    public int color;

    /**
     * Builds a 30-pixel stroke with round joins and caps, softened by a radius-20 blur mask. The
     * BitmapShader supplies the stroke's pixels, so a stroke shows the blurred image at the same
     * coordinates, and CLAMP repeats edge pixels beyond its bounds.
     */
    private void setupDrawing(final Bitmap blurImage) {
        path = new Path();
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(30);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint = new Paint();
        blurFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blurFilter);
        paint.setColor(color);
        BitmapShader shader = new BitmapShader(
                Objects.requireNonNull(blurImage),
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        // Overrides both earlier setColor calls; with a shader set, the opaque alpha of this
        // colour is what still applies to the stroke.
        paint.setColor(0xFFFFFFFF);
        paint.setShader(shader);
    }

    /**
     * Precondition: the view's layout params must be RelativeLayout.LayoutParams, or the cast
     * below throws ClassCastException.
     */
    public void fitBitmapToScreen(final FragmentActivity activity, final Bitmap scrollViewBitmap) {
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();

        float actualHeight;
        float actualWidth;
        // Image no larger than the screen: the side with the smaller shortfall is stretched to the
        // screen. Example: screen 1080x1920 and a 500x1000 bitmap give shortfalls -920 and -580,
        // so width becomes 1080 and height 1080*1000/500 = 2160, which the check below then
        // corrects.
        if (scrollViewBitmap.getHeight() <= screenHeight && scrollViewBitmap.getWidth() <= screenWidth) {
            if ((scrollViewBitmap.getHeight() - screenHeight) >= (scrollViewBitmap.getWidth() - screenWidth)) {
                actualWidth = (float) screenHeight
                        * scrollViewBitmap.getWidth()
                        / scrollViewBitmap.getHeight();
                actualHeight = screenHeight;
            } else {
                actualHeight = (float) screenWidth
                        * scrollViewBitmap.getHeight()
                        / scrollViewBitmap.getWidth();
                actualWidth = screenWidth;
            }
        } else if (scrollViewBitmap.getHeight() > screenHeight && scrollViewBitmap.getWidth() > screenWidth) {
            if ((scrollViewBitmap.getHeight() / (float) screenHeight) >= (scrollViewBitmap.getWidth() / (float) screenWidth)) {
                actualWidth = (float) screenHeight
                        * scrollViewBitmap.getWidth()
                        / scrollViewBitmap.getHeight();
                actualHeight = screenHeight;
            } else {
                actualHeight = (float) screenWidth
                        * scrollViewBitmap.getHeight()
                        / scrollViewBitmap.getWidth();
                actualWidth = screenWidth;
            }
        } else if (scrollViewBitmap.getHeight() > screenHeight) {
            actualWidth = (float) screenHeight
                    * scrollViewBitmap.getWidth()
                    / scrollViewBitmap.getHeight();
            actualHeight = screenHeight;
        } else if (scrollViewBitmap.getWidth() > screenWidth) {
            actualHeight = (float) screenWidth
                    * scrollViewBitmap.getHeight()
                    / scrollViewBitmap.getWidth();
            actualWidth = screenWidth;
        } else {
            actualHeight = 0;
            actualWidth = 0;
        }
        // Keeps the result inside the screen when the first branch stretched one side past it. In
        // the 500x1000 example, height 2160 exceeds 1920, so width becomes 1920*500/1000 = 960 and
        // height 1920.
        if (actualHeight > screenHeight) {
            actualWidth = (float) screenHeight
                    * scrollViewBitmap.getWidth()
                    / scrollViewBitmap.getHeight();
            actualHeight = screenHeight;
        } else if (actualWidth > screenWidth) {
            actualHeight = (float) screenWidth
                    * scrollViewBitmap.getHeight()
                    / scrollViewBitmap.getWidth();
            actualWidth = screenWidth;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
        // -1 is RelativeLayout.TRUE, which turns the centring rule on.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        // The casts truncate, so 1499.9 becomes 1499.
        layoutParams.height = (int) actualHeight;
        layoutParams.width = (int) actualWidth;
        this.setLayoutParams(layoutParams);
        Bitmap blurImage = Bitmap.createScaledBitmap(
                scrollViewBitmap, layoutParams.width, layoutParams.height, true);
        Objects.requireNonNull(blurImage);

        int h = layoutParams.height;
        int w = layoutParams.width;
        // The sharp scaled image is kept as bitmap; only the pixel array below is blurred.
        bitmap = blurImage;
        bitmapHeight = h;
        bitmapWidth = w;
        int width = blurImage.getWidth();
        int height = blurImage.getHeight();
        int[] pix = new int[width * height];
        blurImage.getPixels(pix, 0, width, 0, 0, width, height);
        int x;
        int y;
        // Box blur with halving radius: each pixel becomes the average of its eight neighbours at distance r
        for (int r = 60; r >= 1; r /= 2) {
            for (y = r; y < height - r; y++) {
                for (x = r; x < width - r; x++) {
                    // tl and tr are read r positions to either side of the index
                    // IndexMath.offsetIndex returns.
                    int top = IndexMath.offsetIndex(y, r, width, x);
                    int tl = pix[top - r];
                    int tr = pix[top + r];
                    int tc = pix[top];
                    int bottom = (y + r) * width + x;
                    int bl = pix[bottom - r];
                    int br = pix[bottom + r];
                    int bc = pix[bottom];
                    int center = y * width + x;
                    int cl = pix[center - r];
                    int cr = pix[center + r];
                    // Each channel's eight masked values sum to at most 8 x 0xff0000, which fits
                    // in an int. The shift by 3 divides by eight, and the mask drops bits shifted
                    // in from the channel above. Example: eight red values of 0x40 sum to 0x200
                    // and give back 0x40. Alpha is always forced opaque.
                    int cc = (0xff000000)
                            | (((tl & 0xff0000) + (tr & 0xff0000) + (tc & 0xff0000) + (bl & 0xff0000) + (br & 0xff0000) + (bc & 0xff0000) + (cl & 0xff0000) + (cr & 0xff0000)) >> 3 & 0xff0000)
                            | (((tl & 0xff00) + (tr & 0xff00) + (tc & 0xff00) + (bl & 0xff00) + (br & 0xff00) + (bc & 0xff00) + (cl & 0xff00) + (cr & 0xff00)) >> 3 & 0xff00)
                            | (((tl & 0xff) + (tr & 0xff) + (tc & 0xff) + (bl & 0xff) + (br & 0xff) + (bc & 0xff) + (cl & 0xff) + (cr & 0xff)) >> 3 & 0xff);
                    pix[center] = cc;
                }
            }
        }
        Bitmap.Config c = blurImage.getConfig();
        Objects.requireNonNull(c);
        // A fresh bitmap of the same config receives the blurred pixels, which then become the
        // stroke shader.
        blurImage = Bitmap.createBitmap(width, height, c);
        Objects.requireNonNull(blurImage);
        blurImage.setPixels(pix, 0, width, 0, 0, width, height);
        setupDrawing(blurImage);
    }

    public BlurredDrawingView(final Context c, final AttributeSet attrs) {
        super(c, attrs);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Drops the one-pixel edge that onSizeChanged adds to the drawing bitmap, so the bitmap is
     * back at the fitted size (bitmapWidth x bitmapHeight) before it is saved.
     */
    public final void hideImageBorder() {
        if (bitmap != null && bitmapWidth > 0 && bitmapHeight > 0
                && bitmap.getWidth() > bitmapWidth && bitmap.getHeight() > bitmapHeight) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight);
        }
    }

    /**
     * Returns a blurred copy of source: the same eight-neighbour box blur as fitBitmapToScreen,
     * with the radius halving from maxRadius down to minRadius, repeated passes times.
     */
    public final Bitmap blurImage(final Bitmap source, final int minRadius, final int maxRadius, final int passes) {
        Objects.requireNonNull(source);
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pix = new int[width * height];
        source.getPixels(pix, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < passes; pass++) {
            // Math.max(1, minRadius) keeps r from reaching 0, where r /= 2 would never change it
            // again. Example: maxRadius 40 with minRadius 5 runs radii 40, 20, 10 and 5; passes of
            // 0 or less returns an unblurred copy.
            for (int r = maxRadius; r >= Math.max(1, minRadius); r /= 2) {
                for (int y = r; y < height - r; y++) {
                    for (int x = r; x < width - r; x++) {
                        int top = (y - r) * width + x;
                        int bottom = (y + r) * width + x;
                        int center = y * width + x;
                        int[] n = {pix[top - r], pix[top + r], pix[top], pix[bottom - r], pix[bottom + r],
                                pix[bottom], pix[center - r], pix[center + r]};
                        int red = 0;
                        int green = 0;
                        int blue = 0;
                        for (int p : n) {
                            red += p & 0xff0000;
                            green += p & 0xff00;
                            blue += p & 0xff;
                        }
                        pix[center] = 0xff000000 | (red >> 3 & 0xff0000) | (green >> 3 & 0xff00) | (blue >> 3 & 0xff);
                    }
                }
            }
        }
        // A source that reports no config falls back to ARGB_8888.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(width, height, config);
        result.setPixels(pix, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Draws the committed image, then the live stroke on top; draws nothing until a bitmap exists.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        Objects.requireNonNull(canvas);
        if (bitmap != null) {
            Bitmap nonNullableBitmap = bitmap;
            Objects.requireNonNull(nonNullableBitmap);
            canvas.drawBitmap(nonNullableBitmap, 0, 0, bitmapPaint);
            Objects.requireNonNull(path);
            Objects.requireNonNull(paint);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            Bitmap nonNullableBitmap = bitmap;
            Objects.requireNonNull(nonNullableBitmap);
            // Rescales from the stored fitted size rather than from w and h, adding one pixel in
            // each direction.
            bitmap = Bitmap.createScaledBitmap(nonNullableBitmap, bitmapWidth + 1, bitmapHeight + 1, true);
            Objects.requireNonNull(bitmap);
            // Finished strokes are drawn through this canvas into bitmap.
            canvas = new Canvas(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        Objects.requireNonNull(event);
        // Pins the view's position to the parent's origin on every event.
        setX(0);
        setY(0);
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Objects.requireNonNull(path);
                path.moveTo(eventX, eventY);
                break;
            case MotionEvent.ACTION_MOVE:
                Objects.requireNonNull(path);
                path.lineTo(eventX, eventY);
                break;
            // Finger up commits the stroke into bitmap and clears path, so onDraw then shows the
            // stroke only through bitmap.
            case MotionEvent.ACTION_UP:
                Objects.requireNonNull(path);
                path.lineTo(eventX, eventY);
                Objects.requireNonNull(canvas);
                Objects.requireNonNull(path);
                Objects.requireNonNull(paint);
                canvas.drawPath(path, paint);
                Objects.requireNonNull(path);
                path.reset();
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
