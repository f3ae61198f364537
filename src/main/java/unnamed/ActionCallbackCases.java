// Library-internal cases moved out of unnamed.ActionCallback: copies of coil internals (AsyncImagePainter request state, BitmapFactoryDecoder.decode) that no compiled code constructs; they stay out of the build (README).
package unnamed;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.math.MathKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import androidx.fragment.app.FragmentActivity;
import coil.decode.ExifOrientationPolicy;
import coil.size.Scale;
import com.otaliastudios.transcoder.internal.audio.AudioEngine;
import com.otaliastudios.transcoder.internal.codec.DecoderData;
import com.melronix.core.ChatsHandler;
import com.melronix.core.repository.cache.ChatSharedRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.uicomponents.workspace.WorkspaceView;
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.UUID;
import javax.inject.Provider;
import okio.BufferedSource;
import okio.Okio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several small callbacks on target, chosen by the label passed to invoke. Most cases
 * cast target to a view model or holder and either call it or return a value it supplies. Case 14
 * decodes an image into a drawable.
 */
final class ActionCallbackCases {
  /**
   * Receiver for every case, cast per label. If a label is paired with a target of another type,
   * the cast fails with ClassCastException.
   */
  public Object target;

    /**
     * Returns the case's value, Unit.INSTANCE for cases that only act, and null for any label no
     * case handles. Case 14 can throw the read or decode exception it collects.
     */
    Object invoke(int label) throws Exception {
      DrawableWithFlag value = null;
      Unit unit = Unit.INSTANCE;
      Object holder = this.target;
        switch (label) {
            // Labels 5 (Compose text context-menu data builder: only site ContextMenuLambda, a foundation copy nothing references; DataProvider.data exists nowhere), 15 (image source open: ImageSourceHolder.wrapper exists nowhere) and 21 (SelectionState.getSnapshot exists nowhere); 15 and 21 have no site
        case 5:
          // Cases 5, 15 and 21 return what the holder supplies: its data, a freshly opened source,
          // or its snapshot.
          return ((DataProvider)holder).data();
        case 15:
          return ((ImageSourceHolder)holder).wrapper.source.open();
        case 21:
          return ((SelectionState)holder).getSnapshot();
            // 6/12/26: providers of another DI graph (StoreProviders.localDataStoreProvider, ChatsHandlerHolder.provider, ChatSharedRepositoryHolder.provider do not exist as used), nothing constructs them; 28: circle-members screen back (only site CircleMembersScreenKt, left out; CircleMembersBackIntent exists nowhere)
        case 6:
          // Cases 6, 12 and 26 each return whatever the holder's Provider gives on this call.
          return (LocalDataStore)((Provider)((StoreProviders)holder).localDataStoreProvider).get();
        case 12:
          return (ChatsHandler)((ChatsHandlerHolder)holder).provider.get();
        case 26:
          return (ChatSharedRepository)((ChatSharedRepositoryHolder)holder).provider.get();
        // Cases 28, 0, 3, 23 and 24 only forward a back event or call to the target, then return
        // Unit.
        case 28:
          ((com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel)holder).onIntent(CircleMembersBackIntent.INSTANCE);
          return unit;
        // Any kind outside 0 to 28 treats target as an Iterable.
            // Another version, nothing constructs them (sites only 5, 19, 25, 28; no non-literal label): 0 RoleAboutViewModel (its package exists nowhere), 3/23/24 back intents AccountBackIntent/ChatGroupMembersBackIntent/ChatMembersBackIntent (exist nowhere), 4 ActionRunner/PendingAction, 9 PermissionActivity (exists nowhere), 10 AudioEngine.b(DecoderData) (an obfuscated decoder call; the method exists nowhere), 27 inbox.chatlist ChatListViewModel (exists nowhere)
        case 0:
          ((com.melronix.roles.presentation.about.viewmodel.RoleAboutViewModel)holder).onBack();
          return unit;
        case 3:
          ((com.melronix.account.presentation.viewmodel.AccountViewModel)holder).onIntent(AccountBackIntent.INSTANCE);
          return unit;
        case 4:
          // Runs the pending action through ActionRunner. Any result is dropped and Unit is
          // returned.
          ActionRunner.run((PendingAction)holder);
          return unit;
        case 9: {
          PermissionActivity activity = (PermissionActivity)holder;
          // Only fine location is requested.
          String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
          // The permission callback gets label 5 and keeps the activity as its target, so the
          // result is handled against the same activity.
          PermissionResultHandler callback = new PermissionResultHandler(5);
          callback.target = activity;
          // The fence orders the target write before the callback is handed to askPermissions, so
          // a thread that later runs the callback sees the activity already set.
          VarHandle.storeStoreFence();
          activity.askPermissions(permissions, callback);
          return unit;
        }
        case 10:
          return AudioEngine.b((DecoderData)holder);
        case 23:
          ((com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel)holder).onIntent(ChatGroupMembersBackIntent.INSTANCE);
          return unit;
        case 24:
          ((com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel)holder).onIntent(ChatMembersBackIntent.INSTANCE);
          return unit;
        case 27:
          // Cases 27 and 20 likewise return the current instance from a provider held by the view
          // model.
          return (ChatSharedRepository)((com.melronix.messenger.inbox.chatlist.ChatListViewModel)holder).chatRepositoryProvider.get();
        // Label 20, another version's case (ChatActivityViewModel has no
        // dependencyProvider; its 4th param is baseApplication: CallFeatures); no site constructs ActionCallback(20).
        case 20:
          return (CallHelper)((com.melronix.messenger.chat.chatscreen.ChatActivityViewModel)holder).dependencyProvider.get();
        case 8:
          return (ImageRequest)((MutableStateFlowImpl)((coil.compose.a)holder).r).getValue();
        case 14: {
          // Decodes the image source into a drawable in five steps: a bounds-only pass, an
          // optional EXIF read, tuning of the decode options, the full decode, then an optional
          // flip or rotate redraw.
          coil.decode.a decoder = (coil.decode.a)holder;
          BitmapFactory.Options options = new BitmapFactory.Options();
          OptionsHolder decodeOptions = decoder.b_3;
          ImageSource imageSource = decoder.a_3;
          BufferedSource source = imageSource.openSource();
          // Reads go through ExceptionCatchingSource, which keeps a read failure in its error
          // field. That field is checked and thrown after each pass, so a stream failure surfaces
          // as its own exception instead of a silent null decode.
          ExceptionCatchingSource exceptionCatchingSource = new ExceptionCatchingSource(source);
          BufferedSource bufferedSource = Okio.buffer(exceptionCatchingSource);
          options.inJustDecodeBounds = true;
          // peek reads ahead without consuming, so the bounds pass and the EXIF pass leave the
          // whole stream for the final decode. With inJustDecodeBounds set, only outWidth,
          // outHeight, outMimeType and outConfig are filled.
          BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options);
          Exception boundsError = (Exception)exceptionCatchingSource.error;
          if (boundsError != null) {
            throw boundsError;
          }
          options.inJustDecodeBounds = false;
          Paint defaultPaint = PaintHolder.DEFAULT;
          String outMimeType = options.outMimeType;
          ExifOrientationPolicy exifOrientationPolicy = decoder.d;
          Set exifMimeTypes = MimeTypes.EXIF_MIME_TYPES;
          int policyOrdinal = exifOrientationPolicy.ordinal();
          ExifData exifData;
          exif: {
            // Policy ordinal 0 skips EXIF. Ordinal 1 reads it only for MIME types in
            // EXIF_MIME_TYPES, and ordinal 2 always reads it. Any other ordinal reaches
            // Failures.unhandled and returns null.
            if (policyOrdinal != 0) {
              if (policyOrdinal != 1) {
                if (policyOrdinal != 2) {
                  Failures.unhandled();
                  return value;
                }
              } else if (outMimeType == null || !MimeTypes.EXIF_MIME_TYPES.contains(outMimeType)) {
                exifData = ExifData.NONE;
                break exif;
              }
              boolean debug = ExifReader.DEBUG;
              InputStream stream = bufferedSource.peek().inputStream();
              StreamWrapper streamWrapper = new StreamWrapper(1);
              streamWrapper.stream = stream;
              streamWrapper.limit = 1073741824;
              VarHandle.storeStoreFence();
              ExifReader exifReader = new ExifReader(streamWrapper);
              int orientation = exifReader.getIntAttribute(1, "Orientation");
              // EXIF orientations 2, 4, 5 and 7 are mirrored. Combined with the switch below, 7
              // gives a flip plus 90 degrees, 3 gives 180 with no flip, and 1 gives neither.
              boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
              int degrees;
              switch (exifReader.getIntAttribute(1, "Orientation")) {
                case 3:
                case 4:
                  degrees = 180;
                  break;
                case 5:
                case 8:
                  degrees = 270;
                  break;
                case 6:
                case 7:
                  degrees = 90;
                  break;
                default:
                  degrees = 0;
                  break;
              }
              exifData = new ExifData(flipped, degrees);
            } else {
              exifData = ExifData.NONE;
            }
          }
          int rotationDegrees = exifData.rotationDegrees;
          boolean flipHorizontal = exifData.isFlipped;
          Exception exifError = (Exception)exceptionCatchingSource.error;
          if (exifError != null) {
            throw exifError;
          }
          options.inMutable = false;
          ColorSpace colorSpace = decodeOptions.colorSpace;
          Context context = decodeOptions.context;
          SizeSpec sizeSpec = decodeOptions.size;
          if (colorSpace != null) {
            options.inPreferredColorSpace = colorSpace;
          }
          options.inPremultiplied = decodeOptions.premultiplied;
          Bitmap.Config config = decodeOptions.config;
          // A flip or rotation later redraws the bitmap through a software Canvas, which cannot
          // draw a HARDWARE bitmap. So in that case a null or HARDWARE config becomes ARGB_8888.
          if ((flipHorizontal || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888;
          }
          // RGB_565 halves memory but has no alpha channel. It is used only for JPEG sources,
          // which carry no alpha, and only when allowed and ARGB_8888 was chosen.
          if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && TextUtils2.safeEquals(options.outMimeType, "image/jpeg")) {
            config = Bitmap.Config.RGB_565;
          }
          Bitmap.Config outConfig = options.outConfig;
          Bitmap.Config highPrecision = Bitmap.Config.RGBA_F16;
          // If the bounds pass reported the source as RGBA_F16, that precision is kept unless
          // HARDWARE was chosen.
          options.inPreferredConfig = outConfig == highPrecision && config != Bitmap.Config.HARDWARE ? highPrecision : config;
          SourceMetadata metadata = imageSource.getMetadata();
          // A resource image at original size is left to BitmapFactory's own density scaling, from
          // the resource density to the screen's densityDpi.
          if (metadata instanceof ResourceMetadata && TextUtils2.safeEquals(sizeSpec, SizeSpec.ORIGINAL)) {
            options.inSampleSize = 1;
            options.inScaled = true;
            options.inDensity = ((ResourceMetadata)metadata).density;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
          } else {
            int outWidth = options.outWidth;
            if (outWidth > 0) {
              int outHeight = options.outHeight;
              if (outHeight > 0) {
                int srcWidth;
                // For 90 or 270 degrees the stored width and height are swapped, so the target is
                // compared with the image as it will be shown. For example, a 3000x4000 source
                // rotated 90 degrees counts as 4000 wide.
                if (rotationDegrees != 90 && rotationDegrees != 270) {
                  srcWidth = outWidth;
                } else {
                  srcWidth = outHeight;
                }
                int srcHeight = outWidth;
                if (rotationDegrees != 90 && rotationDegrees != 270) {
                  srcHeight = outHeight;
                }
                Scale scale = decodeOptions.scale;
                SizeSpec original = SizeSpec.ORIGINAL;
                int dstWidth;
                if (TextUtils2.safeEquals(sizeSpec, original)) {
                  dstWidth = srcWidth;
                } else {
                  dstWidth = ImageUtils2.resolveDimension(sizeSpec.width, scale);
                }
                int dstHeight;
                if (TextUtils2.safeEquals(sizeSpec, original)) {
                  dstHeight = srcHeight;
                } else {
                  dstHeight = ImageUtils2.resolveDimension(sizeSpec.height, scale);
                }
                // Both ratios are rounded down to powers of two, since inSampleSize works in
                // powers of two. For a 4000x3000 source and a 1000x1000 target, the ratios are 4
                // and 2. Scale ordinal 0 takes the smaller (2); ordinal 1 takes the larger (4).
                int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                int scaleOrdinal = scale.ordinal();
                int sampleSize;
                if (scaleOrdinal != 0) {
                  if (scaleOrdinal != 1) {
                    Failures.unhandled();
                    return null;
                  }
                  sampleSize = Math.max(widthRatio, heightRatio);
                } else {
                  sampleSize = Math.min(widthRatio, heightRatio);
                }
                // A source smaller than the target gives a ratio of 0, because highestOneBit of 0
                // is 0. It is raised to 1, so no subsampling happens.
                if (sampleSize < 1) {
                  sampleSize = 1;
                }
                options.inSampleSize = sampleSize;
                double sample = sampleSize;
                // Density scaling covers what sampling left. With sample 2, the scales are
                // 1000/(4000/2)=0.5 and 1000/(3000/2)≈0.667. Ordinal 0 takes the larger (0.667);
                // ordinal 1 takes the smaller.
                double widthScale = dstWidth / (srcWidth / sample);
                double heightScale = dstHeight / (srcHeight / sample);
                int scaleOrdinal2 = scale.ordinal();
                double d;
                if (scaleOrdinal2 != 0) {
                  if (scaleOrdinal2 != 1) {
                    Failures.unhandled();
                    return null;
                  }
                  d = Math.min(widthScale, heightScale);
                } else {
                  d = Math.max(widthScale, heightScale);
                }
                // With limitUpscale set, the factor is capped at 1, so a small image is never
                // enlarged.
                if (decodeOptions.limitUpscale && d > 1.0D) {
                  d = 1.0D;
                }
                boolean unscaled;
                if (d == 1.0D) {
                  unscaled = true;
                } else {
                  unscaled = false;
                }
                options.inScaled = !unscaled;
                if (!unscaled) {
                  if (d > 1.0D) {
                    // BitmapFactory scales by inTargetDensity/inDensity, so one side is
                    // Integer.MAX_VALUE and the other is that value divided or multiplied by d.
                    // For example, d=0.5 gives inTargetDensity 1073741824 against MAX_VALUE, which
                    // is about one half.
                    options.inDensity = MathKt.roundToInt(2.147483647E9D / d);
                    options.inTargetDensity = Integer.MAX_VALUE;
                  } else {
                    options.inDensity = Integer.MAX_VALUE;
                    options.inTargetDensity = MathKt.roundToInt(2.147483647E9D * d);
                  }
                }
              } else {
                options.inSampleSize = 1;
                options.inScaled = false;
              }
            } else {
              // Unknown bounds (width or height not above 0) decode at full size with no scaling.
              options.inSampleSize = 1;
              options.inScaled = false;
            }
          }
          Bitmap bitmap;
          try {
            // If the decode throws, closeFinally closes the source with that throwable and the
            // throwable is rethrown. On success, the source is closed below before the collected
            // error is checked.
            bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              CloseableUtils.closeFinally(bufferedSource, e);
            }
          }
          bufferedSource.close();
          Exception decodeError = (Exception)exceptionCatchingSource.error;
          if (decodeError != null) {
            throw decodeError;
          }
          if (bitmap != null) {
            // The bitmap's density is set to the screen's, so the drawable treats it as already at
            // screen density.
            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
            if (flipHorizontal || rotationDegrees > 0) {
              Matrix matrix = new Matrix();
              // The flip and the rotation both pivot on the centre. The mapped bounds' top-left is
              // then moved to the origin, so the result lands inside the new bitmap.
              float cx = bitmap.getWidth() / 2.0F;
              float cy = bitmap.getHeight() / 2.0F;
              if (flipHorizontal) {
                matrix.postScale(-1.0F, 1.0F, cx, cy);
              }
              if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees, cx, cy);
              }
              float bitmapWidth = bitmap.getWidth();
              float bitmapHeight = bitmap.getHeight();
              RectF rect = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
              matrix.mapRect(rect);
              float left = rect.left;
              if (left != 0.0F || rect.top != 0.0F) {
                matrix.postTranslate(-left, -rect.top);
              }
              Bitmap rotated;
              // At 90 and 270 degrees the output's width and height are swapped. A bitmap with no
              // config is drawn into an ARGB_8888 one.
              if (rotationDegrees != 90 && rotationDegrees != 270) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap.Config bitmapConfig = bitmap.getConfig();
                rotated = Bitmap.createBitmap(width, height,
                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
              } else {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                Bitmap.Config bitmapConfig = bitmap.getConfig();
                rotated = Bitmap.createBitmap(height, width,
                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
              }
              new Canvas(rotated).drawBitmap(bitmap, matrix, PaintHolder.DEFAULT);
              // The decoded bitmap is recycled once it has been copied, so only the rotated one is
              // kept.
              bitmap.recycle();
              bitmap = rotated;
            }
            Resources resources = context.getResources();
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            // The flag is true when the result was subsampled or density-scaled, meaning it is not
            // at full source resolution.
            boolean sampled = options.inSampleSize > 1 || options.inScaled;
            value = new DrawableWithFlag(drawable, sampled);
          } else {
            // A null result from BitmapFactory is passed to IllegalStateHelper.error with the
            // message. When that call returns, case 14 returns null.
            IllegalStateHelper.error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
            value = null;
          }
          return value;
        }
        }
        // Reached for any label no case matches.
        return null;
    }

    // ActionCallback case 13 (moved): nothing constructs label 13 (grep "ActionCallback(13" outside the *Cases files: none).
    static Object case13(Object holder) {
        // Returns target cast to StateHolder, otherwise unchanged.
        return (StateHolder)holder;
    }
}
