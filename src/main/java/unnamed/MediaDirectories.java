/*
 * Copies Android's standard movies and pictures directory names from Environment into constants at
 * class load.
 */
package unnamed;

import android.os.Environment;

public abstract class MediaDirectories {

    public static final String moviesDirectory;
    public static final String picturesDirectory;

    static {
        moviesDirectory = Environment.DIRECTORY_MOVIES;
        picturesDirectory = Environment.DIRECTORY_PICTURES;
    }
}
