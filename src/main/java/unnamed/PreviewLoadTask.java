/*
 * Shows a file in PreviewFragment in one of three ways chosen by kind, once fragment and file are
 * set. Kind 0 loads it as an image and shows the edit buttons. Kind 1 loads a video frame into the
 * image view and hides the buttons. Any other kind sets up the JzvdStd player with the file plus a
 * thumbnail. Each path leaves exactly one of imageView and videoView visible. Every view is read
 * again right before use, and a null one ends the run with an exception.
 */
package unnamed;

import coil.decode.VideoFrameDecoder;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JzvdStd;

import coil.request.CachePolicy;
import coil.size.Scale;

import com.melronix.messenger.media.PreviewFragment;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import coil.ImageLoader;

public final class PreviewLoadTask implements Runnable {
    public final int kind;
    public PreviewFragment fragment;
    public File file;

    public PreviewLoadTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreviewFragment fragment = this.fragment;
                File file = this.file;
                // Only kind 0 does nothing when the fragment has no context, which is the case
                // while it is not attached to a host.
                if (fragment.getContext() != null) {
                    ImageView imageView = fragment.imageView;
                    if (imageView == null) {
                        // The trailing throw null raises NullPointerException should the helper
                        // return, so control never reaches code that uses the null view.
                        TextUtils2.throwUninitialized("imageView");
                        throw null;
                    }
                    ImageLoaderHandle imageLoader = ImageLoaderLookup.imageLoader(imageView.getContext());
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView.getContext());
                    imageRequestBuilder.data = file;
                    imageRequestBuilder.setTargetView(imageView);
                    // Both Coil caches are switched off for this request, so the file is decoded
                    // from disk on every run instead of reusing a bitmap cached for the same file.
                    imageRequestBuilder.diskCachePolicy = CachePolicy.DISABLED;
                    imageRequestBuilder.memoryCachePolicy = CachePolicy.DISABLED;
                    ImageRequest build = imageRequestBuilder.build();
                    ((ImageLoader) imageLoader).enqueue(build);
                    ImageView imageView2 = fragment.imageView;
                    if (imageView2 == null) {
                        TextUtils2.throwUninitialized("imageView");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the image and the edit buttons
                    // appear while the video player is removed from the layout.
                    imageView2.setVisibility(0);
                    View videoView = fragment.videoView;
                    if (videoView == null) {
                        TextUtils2.throwUninitialized("videoView");
                        throw null;
                    }
                    videoView.setVisibility(8);
                    Group group = fragment.editButtons;
                    if (group == null) {
                        TextUtils2.throwUninitialized("editButtons");
                        throw null;
                    }
                    group.setVisibility(0);
                    return;
                }
                return;
            case 1:
                PreviewFragment fragment2 = this.fragment;
                File file2 = this.file;
                // Unlike kind 0, kind 1 does not check the fragment's context before touching its
                // views.
                ImageView imageView3 = fragment2.imageView;
                if (imageView3 == null) {
                    TextUtils2.throwUninitialized("imageView");
                    throw null;
                }
                ImageLoaderHandle imageLoader2 = ImageLoaderLookup.imageLoader(imageView3.getContext());
                ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(imageView3.getContext());
                imageRequestBuilder2.data = file2;
                imageRequestBuilder2.setTargetView(imageView3);
                // A VideoFrameDecoder.Factory is stored in the builder's colorSpace field so that
                // Coil decodes a frame of the video file into imageView; the default caching stays
                // in effect.
                VideoFrameDecoder.Factory imageColorSpace = new VideoFrameDecoder.Factory();
                imageRequestBuilder2.colorSpace = imageColorSpace;
                ImageRequest build2 = imageRequestBuilder2.build();
                ((ImageLoader) imageLoader2).enqueue(build2);
                ImageView imageView4 = fragment2.imageView;
                if (imageView4 == null) {
                    TextUtils2.throwUninitialized("imageView");
                    throw null;
                }
                imageView4.setVisibility(0);
                View videoView2 = fragment2.videoView;
                if (videoView2 == null) {
                    TextUtils2.throwUninitialized("videoView");
                    throw null;
                }
                videoView2.setVisibility(8);
                Group group2 = fragment2.editButtons;
                if (group2 == null) {
                    TextUtils2.throwUninitialized("editButtons");
                    throw null;
                }
                // Edit buttons are hidden here, whereas kind 0 shows them.
                group2.setVisibility(8);
                return;
            default:
                File file3 = this.file;
                PreviewFragment fragment3 = this.fragment;
                // Player data: a LinkedHashMap holding the file under "URL_KEY_DEFAULT", an empty
                // current key, an empty HashMap as source and capacity 0.
                PaintWrapper paintWrapper = new PaintWrapper();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                paintWrapper.paint = linkedHashMap;
                paintWrapper.current = "";
                paintWrapper.source = new HashMap();
                linkedHashMap.put("URL_KEY_DEFAULT", file3);
                paintWrapper.capacity = 0;
                JzvdStd jzvdStd3 = fragment3.videoView;
                if (jzvdStd3 == null) {
                    TextUtils2.throwUninitialized("videoView");
                    throw null;
                }
                jzvdStd3.o(paintWrapper, JZMediaSystem.class);
                JzvdStd jzvdStd4 = fragment3.videoView;
                if (jzvdStd4 == null) {
                    TextUtils2.throwUninitialized("videoView");
                    throw null;
                }
                jzvdStd4.f0.setScaleType(ImageView.ScaleType.CENTER);
                JzvdStd jzvdStd5 = fragment3.videoView;
                if (jzvdStd5 == null) {
                    TextUtils2.throwUninitialized("videoView");
                    throw null;
                }
                ImageView imageView5 = jzvdStd5.f0;
                // getClass() throws NullPointerException if the player's f0 is null, before any
                // request is built.
                imageView5.getClass();
                // This path loads through a Uri built from the file, while kinds 0 and 1 pass the
                // File itself.
                Uri fromFile = Uri.fromFile(file3);
                ImageLoaderHandle imageLoader3 = ImageLoaderLookup.imageLoader(imageView5.getContext());
                ImageRequestBuilder imageRequestBuilder3 = new ImageRequestBuilder(imageView5.getContext());
                imageRequestBuilder3.data = fromFile;
                imageRequestBuilder3.setTargetView(imageView5);
                // Scale.FIT makes Coil size the decoded image to fit inside the target view rather
                // than fill it.
                imageRequestBuilder3.scale = Scale.FIT;
                ImageRequest build3 = imageRequestBuilder3.build();
                ((ImageLoader) imageLoader3).enqueue(build3);
                View videoView3 = fragment3.videoView;
                if (videoView3 == null) {
                    TextUtils2.throwUninitialized("videoView");
                    throw null;
                }
                // Video player shown, image view and edit buttons hidden: the reverse of kind 0's
                // layout.
                videoView3.setVisibility(0);
                ImageView imageView6 = fragment3.imageView;
                if (imageView6 == null) {
                    TextUtils2.throwUninitialized("imageView");
                    throw null;
                }
                imageView6.setVisibility(8);
                Group group3 = fragment3.editButtons;
                if (group3 == null) {
                    TextUtils2.throwUninitialized("editButtons");
                    throw null;
                }
                group3.setVisibility(8);
                return;
        }
    }
}
