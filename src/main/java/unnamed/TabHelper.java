/*
 * Holds a static `instance` slot and two constructors that do nothing; the `kind` argument is not
 * stored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class TabHelper {

    public TabHelper() {}



    /**
     * Nothing in this class assigns the field, so it stays null until code elsewhere sets it.
     */
    public static TabHelper instance;

    public TabHelper(int kind) {}

}
