/*
 * Resolves Cursor column indexes, retrying with the name wrapped in backticks, and reports a
 * missing column together with every available column name. The static initializer also builds
 * four ComposableLambda singletons, one from a previews object and three from block objects, each
 * created with its tracked flag set to false. The lookup methods hold no state, so they can be
 * called from any code that already owns the cursor.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionContext;

public abstract class CursorUtil {
    public static final ComposableLambda COMPOSABLE_1;
    public static final ComposableLambda COMPOSABLE_2;
    public static final ComposableLambda COMPOSABLE_3;
    public static final ComposableLambda COMPOSABLE_4;

    static {
        ComposablePreviews previews = new ComposablePreviews(5);
        COMPOSABLE_1 = ComposableLambdaKt.composableLambdaInstance(-2068385071, false, previews);
        ComposableBlock firstBlock = new ComposableBlock(23);
        COMPOSABLE_2 = ComposableLambdaKt.composableLambdaInstance(-2008123209, false, firstBlock);
        ComposableBlock secondBlock = new ComposableBlock(24);
        COMPOSABLE_3 = ComposableLambdaKt.composableLambdaInstance(347658976, false, secondBlock);
        ComposableBlock thirdBlock = new ComposableBlock(25);
        COMPOSABLE_4 = ComposableLambdaKt.composableLambdaInstance(754536209, false, thirdBlock);
    }

    /**
     * Returns the plain-name index when it exists; otherwise tries the quoted form.
     */
    public static final int getColumnIndex(Cursor cursor, String s) {
        int index = cursor.getColumnIndex(s);
        if(index >= 0) {
            return index;
        }
        // A column stored with backticks in its name is still found, e.g. a lookup for id fails
        // and then "`id`" is tried.
        int quotedIndex = cursor.getColumnIndex("`" + s + '`');
        // Any negative result from the quoted lookup is normalised to -1, so callers can test for
        // a miss with < 0.
        return quotedIndex >= 0 ? quotedIndex : -1;
    }

    /**
     * Same lookup as getColumnIndex, but a miss is reported with the requested name and the list
     * of available columns.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String s) {
        int index = getColumnIndex(cursor, s);
        if(index >= 0) {
            return index;
        }
        String columns;
        try {
            String[] columnNames = cursor.getColumnNames();
            // Column names are gathered only for the message text; if reading them throws, the
            // error is logged and "unknown" is used instead.
            columns = ArrayHelper.joinToString(columnNames, null, null, null, null, 63);
        }
        catch(Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            columns = "unknown";
        }
        Failures.fail(StringFormatter.concat4("column \'", s, "\' does not exist. Available columns: ", columns));
        return 0;
    }
}
