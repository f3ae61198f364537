package com.esri.arcgisruntime.internal.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.internal.jni.CoreImage;

import java.io.ByteArrayOutputStream;

/** Helper methods for working with bitmaps. */
public abstract class BitmapUtils {
    
    /**
     * Encodes a BitmapDrawable to PNG bytes.
     * 
     * @param bitmapDrawable The source bitmap.
     * @return PNG bytes.
     */
    public static byte[] toPngBytes(BitmapDrawable bitmapDrawable) {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // PNG is lossless, so the quality value of 100 is ignored by the encoder.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
    
    /**
     * Converts a CoreImage object to a BitmapDrawable.
     * 
     * @param coreImage The image to convert.
     * @return A BitmapDrawable representing the converted CoreImage.
     */
    public static BitmapDrawable toBitmapDrawable(CoreImage coreImage, Resources res) {
		if (coreImage != null) {
			Bitmap bitmap = RequestUtils.toBitmap(coreImage, RequestUtils.PixelFormat.BGRA);
			BitmapDrawable bitmapDrawable;
			if (res != null) {
				bitmapDrawable = new BitmapDrawable(res, bitmap);
			} else {
				// fall back to deprecated constructor if there are no resources available
				bitmapDrawable = new BitmapDrawable(bitmap);
			}
			// The CoreImage is disposed here. Callers pass ownership of it and must not use it
			// afterwards.
			coreImage.dispose();
			return bitmapDrawable;
		}
		return null;
	}
}
