package com.melronix.twandroid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import com.melronix.core.Dictionary;
import com.melronix.core.entities.PersistenceArray;
import com.melronix.core.entities.PersistenceDictionary;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.BackgroundWorker;
import com.melronix.core.utils.IPlatformStrings;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The PlatformUtils are a set of utility methods, which depend on the 
 * Android OS and its functionality and therefore have to be 
 * independently implemented on each platform.
 */
public class PlatformUtils implements IPlatformUtils {
  private static final  String  TAG = PlatformUtils.class.getSimpleName();
  private static final  String  ASSETS_CACHE_DIR     = "assets_cache";
  private static final  int     THUMBNAIL_WIDTH      = 250;
  private static final  int     THUMBNAIL_HEIGHT     = 250;
	private final               Context           mContext;
	private final               IPlatformStrings mPlatformStrings;
	private                     String            mUserAgent           = null;

	/**
	 * Constructor
	 * @param context must not be null
	 * @param platformStrings must not be null 
	 */
	public PlatformUtils(Context context, IPlatformStrings platformStrings) {
		mContext         = context;
		mPlatformStrings = platformStrings;
	}
	
	@Override
	public String base64Encode(String s) {
		return new String(Base64.encode(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
	}

	@Override
  public String base64Encode(File file) {
    String fileStr = null;
    FileInputStream inputStream = null;
    try {
      inputStream = new FileInputStream(file);
      // The whole file is read into one array; the int cast limits it to files under 2 GB, and a
      // single read may fill less than the full array.
      byte[] fileData = new byte[(int)file.length()];
      inputStream.read(fileData);
      fileStr = Base64.encodeToString(fileData, Base64.NO_WRAP);
      inputStream.close();
    }catch (Exception e){
      // On any failure, null is returned instead of throwing.
      Logger.error(TAG,"Cannot Base64 chat avatar");
    } finally {
      StreamCloser.close(inputStream);
    }
    return fileStr;
  }

	@Override
  public long getFileLength(File file) {
    return file.length();
  }
  
	@Override
	public String getAppID() {
		// we return the package name
		return mContext.getPackageName();
	}

  private static byte[] mergeByteArrays(byte[] array1, byte[] array2) {
    byte[] merged = Arrays.copyOf(array1, array1.length + array2.length);
    System.arraycopy(array2, 0, merged, array1.length, array2.length);
    return merged;
  }

  /**
	 * Creates a device ID, which is the SHA-256 hash of a random UUID,
	 * the platform id of the device and the app id
   *
	 * @return the device ID
	 */
  @Override
	public String createDeviceId() {
		// The random UUID makes the ID different on every call, even on the same device and app.
		return sha256(createUUID() + getPlatformID() + getAppID());
	}

  @Override
  public void createPhotoThumbnail(File inputImagePath,
                                       File thumbnailTargetPath) {
    FileOutputStream fOS = null;
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // The first decode reads only the image dimensions, so the full bitmap is not loaded just to
      // pick a scale.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(inputImagePath.getAbsolutePath(), options);
      // get target size depending on screen density
      int targetDimension =
          (int) (THUMBNAIL_WIDTH * mContext.getResources().getDisplayMetrics().density);
      // Calculate inSampleSize
      int scale = 1;
      float widthRatio = options.outWidth / (float) targetDimension;
      float heightRatio = options.outHeight / (float) targetDimension;
      // The scale doubles until it reaches the larger ratio. For example, a 4000 px wide image
      // with a 500 px target has a ratio of 8, so the scale is 8 and the image decodes at 500 px.
      while (scale < Math.max(widthRatio, heightRatio)) {
        scale *= 2;
      }
      options.inSampleSize = scale;
      options.inJustDecodeBounds = false;
      Bitmap thumbnail = ThumbnailUtils.extractThumbnail(
          BitmapFactory.decodeFile(inputImagePath.getAbsolutePath(), options),
          targetDimension,
          targetDimension
          );
      fOS = new FileOutputStream(thumbnailTargetPath);
      thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, fOS);
    } catch (OutOfMemoryError | Exception e) {
      Logger.error(TAG, "Could not generate thumbnail from image asset %s: %s",inputImagePath.toString(), e.getMessage());
    } finally {
      StreamCloser.close(fOS);
    }
  }

  /**
   * Creates a UUID as String.
   *
   * @return the UUID
   */
  @Override
  public String createUUID() {
    return UUID.randomUUID().toString();
  }

  /**
	 * Creates a worker to execute background tasks on this platform.
	 */
  @Override
	public BackgroundWorker createWorkerForTask(BackgroundWorker.Task task) {
		return new AsyncTaskWorker(task);
	}

  /**
	 * Decrypts binary file 
	 * @param assetFile must not be null
	 * @param outputFile must not be null
	 * @param key must not be null
	 * @throws EncryptionException
	 */
  @Override
	 public void decryptFile(File assetFile, File outputFile, String key) throws EncryptionException {
		 AESCrypto.decryptFile(assetFile, outputFile, key);
	 }

  /**
	 * Encrypts binary file 
	 * @param sourceFile must not be null
	 * @param outputFile must not be null
	 * @param key must not be null
	 * @throws EncryptionException
	 */
  @Override
	 public void encryptFile(File sourceFile, File outputFile, String key) throws EncryptionException {
		 AESCrypto.encryptFile(sourceFile, outputFile, key);
	 }

  /**
	 * Creates an AES key from a raw key, Base64 encoded and cut to 32 characters
	 * @return the key
	 */
  @Override
	public String genAESKey() {
		byte[] temp = AESCrypto.getRawKey(null);
		temp = Base64.encode(temp, Base64.NO_WRAP);
		// The raw key is Base64-encoded and cut to its first 32 characters; the raw key must
		// encode to at least 32 characters, otherwise substring throws.
		return new String(temp, StandardCharsets.UTF_8).substring(0, 32);
	}

  @Override
  public char[] generateCharPassword(){
    return PasswordUtils.getPassword();
  }

  @Override
	public byte[] generatePassword() {
		byte[] uuid = new byte[0];

    int UUID_PASSWORD_LENGTH = 8;
    for (int i = 0; i<UUID_PASSWORD_LENGTH;i++) {
			uuid = mergeByteArrays(uuid,newUUID());
		}
		return uuid;
	}

	private byte[] newUUID() {
		UUID uuid = UUID.randomUUID();
		long hi = uuid.getMostSignificantBits();
    long lo = uuid.getLeastSignificantBits();
    // Stores the two 64-bit halves big-endian, most significant half first.
    return ByteBuffer.allocate(16).putLong(hi).putLong(lo).array();
	}

  @Override
  public IPlatformStrings getPlatformStrings() {
    return mPlatformStrings;
  }

	@Override
	public String getPlatformID() {
		String android_id = Settings.Secure.getString(mContext.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return android_id;
	}
  
	@Override
    public boolean isHttpValidUrl(String url) {
        if (url == null) {
        	return false;	
        }
        
        if (Patterns.WEB_URL.matcher(url).matches()) {
            return true;
        } else {
        	// Reached only when the general web URL pattern fails; this path checks for a bare IP
        	// address with an optional port.
        	int port = -1;
        	if (url.replace("https://", "").contains(":")) {
        		String orgUrl = url;
        		// The host is everything before the first colon, and the port is everything after
        		// the last one.
        		url = orgUrl.substring(0,orgUrl.indexOf(":"));
        		try {
        			port = Integer.parseInt(orgUrl.substring(orgUrl.lastIndexOf(":")+1));	
        		} catch (NumberFormatException e) {
        			// the port was not a number
        			Logger.warn(TAG, "Failed to parse port %s", String.valueOf(e.getMessage()));
        			return false;
        		}
        	}
        	boolean validIP = Patterns.IP_ADDRESS.matcher(url).matches();
        	if (port < 0) {
        		// we did not have a port
        		return validIP;
        	} else {
        		// ok, we had a port and we want to check this too.
        		return validIP && port > 0 && port <= 65535;
        	}
        }
    }

	@Override
	public boolean isValidEmail(String email) {
	return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	@Override
	public void postDelayed(Runnable runnable, int delayMs) {
		new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
	}
	
  @Override
  @Deprecated
	public void postOnMainThread(Runnable runnable) {
		// run on main thread - this makes sure you can/should 
		// call UI specific code from your runnable
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	@Override
	public String sha256(String string) {
		return Hash.sha256(string);
	}
	
	@Override
	public String AESEncrypt(String message,String key) throws EncryptionException {
		return AESCrypto.twAESEncrypt(message, key);
	}

	@Override
	public String AESDecrypt(String message,String key) throws EncryptionException {
		return AESCrypto.twAESDecrypt(message, key);
	}

	@Override
	public PersistenceDictionary convertDictToPersistenceDict(Dictionary dict) {
		PersistenceDictionary pDict = new PersistenceDictionary();
		
		// iterate over the Dictionary's keys and fill 
		// the persistence dictionary with their appropriate objects
		 for (Object key: dict.keySet()) {
	        	Object value = dict.get(key.toString());
	        	
	        	if (value instanceof Dictionary) {
	        		pDict.put(key.toString(), convertDictToPersistenceDict((Dictionary)value));
	        	} else if (value instanceof Map) {
	        		pDict.put(key.toString(), convertDictToPersistenceDict(new Dictionary((Map)value)));
				} else if (value instanceof List) {
					pDict.put(key.toString(), new PersistenceArray((List)value));
				} else {
					if (value != null) {
						pDict.put(key.toString(), value);
					}
	        	}
	        }
		 
		return pDict;
	}

  /**
   * Tries to get the external storage directory on Android. If there's no external storage directory,
   * the method will return <code>null</code>.
   *
   * @return the {@link File} or <code>null</code>
   */
  private File getExternalStorageDirectory() {
    if (!isExternalStoragePresent()) {
      return null;
    }
    File exDir = new File(mContext.getExternalFilesDir(null), ASSETS_CACHE_DIR);
    // The result of mkdirs is not checked, so the returned directory may not exist.
    if (!exDir.exists()) {
      exDir.mkdirs();
    }
    return exDir;
  }

  private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
    final PackageManager pm = mContext.getPackageManager();
    PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
    return pi;
  }

  private boolean isExternalStoragePresent() {
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  @Override
  public String getUserAgent() {
    // The user agent is built once and cached. Example:
    // "Melronix/1.2(android;13;Maker;Model;aarch64)".
    if (mUserAgent == null) {
      StringBuilder builder = new StringBuilder("Melronix/");
      try {
        PackageInfo pi = getPackageInfo();
        builder.append(pi.versionName);
      } catch (PackageManager.NameNotFoundException e) {
        Logger.warn(TAG, "Own package not found while building User-Agent: %s", e);
        builder.append("unknown");
      }
      List<String> parenPart = new ArrayList<>();
      parenPart.add("android");
      parenPart.add(Build.VERSION.RELEASE); // Android version
      parenPart.add(Build.MANUFACTURER); // manufacturer
      parenPart.add(Build.MODEL); // model
      parenPart.add(System.getProperty("os.arch"));
      builder.append("(").append(TextUtils.join(";", parenPart)).append(")");
      mUserAgent = builder.toString();
    }
    return mUserAgent;
  }

	/**
	 * Gets the assets directory. On Android, we can't always guarantee that the file object will be
	 * on an external storage, so it's better to store it in a memory directory
	 * <p>
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public File getAssetsDirectory() {

    final File exStorage = getExternalStorageDirectory();

    // check if the external storage could be found
    if (exStorage == null) {

      // else we simply take the app's private directory
      return mContext.getDir(ASSETS_CACHE_DIR, Context.MODE_PRIVATE);
    }
    
		return exStorage;
	}

}
