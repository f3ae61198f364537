package unnamed;

import android.os.Environment;

/**
 * Copies the platform's standard directory names once, at class load.
 */
public abstract class MediaDirectories {

    public static final String moviesDirectory;
    public static final String picturesDirectory;

    static {
        String str = Environment.DIRECTORY_MOVIES;
        moviesDirectory = str;
        String str2 = Environment.DIRECTORY_PICTURES;
        picturesDirectory = str2;
    }
}
