// Library-internal roles moved out of unnamed.TabHelper: copies of Material's TabIndicatorInterpolator (tabBounds, setIndicatorBounds), SLF4J's ILoggerFactory, Glide's bitmap transformer, media3 seek planning/input position, Lottie-style keyframe entries and kotlin-reflect type-projection erasure, which no compiled app code calls (the app only holds a TabHelper as an unused OpenMediaViewModel parameter; new TabHelper(0) is built in RepositoryComponent (unreached) and TypeIntersectionCorrection, a kotlin-reflect copy); they stay out of the build (README).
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

// was: public class TabHelper implements ILoggerFactory, ImageTransformer, SeekPlanner, InputPositionReader, SeekController {
final class TabHelperCases {
    /**
     * Gives the rectangle an indicator spans for view. A null view gives an empty RectF. When
     * layout.E is set, or the view is not a TabItemView, the view's full bounds are used.
     */
    public static RectF tabBounds(TabLayout layout, View view) {

        if (view != null) {
            if (layout.E || !(view instanceof TabItemView)) {
                return new RectF((float)view.getLeft(), (float)view.getTop(), (float)view.getRight(), (float)view.getBottom());
            } else {
                // Otherwise the rectangle is the tab's content size, centred on the view's centre.
                TabItemView tabView = (TabItemView)view;
                int contentWidth = tabView.getContentWidth();
                int contentHeight = tabView.getContentHeight();
                // The width is contentWidth, raised to minWidth when the content is narrower.
                int minWidth = (int)kotlin.collections.a.c(24, tabView.getContext());
                int width = contentWidth;
                if (contentWidth < minWidth) {
                    width = minWidth;
                }

                // For example, left 100, right 300 and width 120 give centerX 200, so the edges
                // are 140 and 260.
                int centerX = (tabView.getRight() + tabView.getLeft()) / 2;
                int centerY = (tabView.getBottom() + tabView.getTop()) / 2;
                int halfWidth = width / 2;
                // Integer division drops odd pixels: a contentHeight of 41 spans centerY - 20 to
                // centerY + 20.
                int top = centerY - contentHeight / 2;
                // Bottom is derived from contentHeight, like top.
                int bottom = contentHeight / 2 + centerY;

                return new RectF((float)(centerX - halfWidth), (float)top, (float)(halfWidth + centerX), (float)bottom);
            }
        } else {
            return new RectF();
        }
    }

    /**
     * Builds a MappedEntry whose priority comes from overrides under the definition's id, or from
     * the definition itself. The getClass calls throw NullPointerException on null arguments
     * before any field is read.
     */
    public static MappedEntry createEntry(EntryDefinition definition, Map overrides) {
        definition.getClass();
        overrides.getClass();
        String id = definition.id;
        String title = definition.title;
        // A missing key and a null value both fall back to definition.priority.
        Integer override = (Integer) overrides.get(id);
        int priority = override != null ? override.intValue() : definition.priority;
        String description = definition.description;
        return new MappedEntry(priority, id, title, description);
    }

    public static TypeArgument makeTypeProjection(TypeParam projectionType, ErasureAttributes typeParameterDescriptor, UpperBoundEraser typeParameterDescriptor2, TypeDescriptor upperBound) {
        typeParameterDescriptor.getClass();
        typeParameterDescriptor2.getClass();
        // Attributes that are not raw are replaced by a copy with INFLEXIBLE flexibility, so only
        // raw attributes keep their own flexibility in the switch below.
        if (!typeParameterDescriptor.raw) {
            typeParameterDescriptor = ErasureAttributes.copy(typeParameterDescriptor, JavaTypeFlexibility.INFLEXIBLE, false, null, null, 61);
        }

        int ordinal = typeParameterDescriptor.flexibility.ordinal();
        // Ordinal 2 returns upperBound as an invariant argument. Any ordinal above 2 goes to
        // Failures.unreachable, and the null after it is reached only if that call returns.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return new SimpleTypeArgument(upperBound, Variance.INVARIANT);
            }

            Failures.unreachable();
            return null;
        }

        if (!projectionType.getVariance().b) {
            BasicType erasedType = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(projectionType).o();
            return new SimpleTypeArgument(erasedType, Variance.INVARIANT);
        }

        // If the upper bound's constructor has type parameters, the argument is an out-projection
        // of it; a bound with none falls back to TypeArguments.defaultArgument.
        List parameters = upperBound.getConstructor().getParameters();
        parameters.getClass();
        if (!parameters.isEmpty()) {
            return new SimpleTypeArgument(upperBound, Variance.OUT_VARIANCE);
        }

        return TypeArguments.defaultArgument(projectionType, typeParameterDescriptor);
    }

    /**
     * Returns -1 whatever input holds.
     */
    @Override
    public long read(StreamInput input) {
        return -1L;
    }

    /**
     * Recycles the bitmap, so the caller must not draw or reuse it afterwards.
     */
    @Override
    public void release(Object bitmap) {
        ((Bitmap)bitmap).recycle();
    }

    /**
     * Slides indicator horizontally from startView's bounds to endView's by fraction and keeps its
     * current top and bottom.
     */
    public void setIndicatorBounds(TabLayout layout, View startView, View endView, float fraction, Drawable indicator) {
        RectF startBounds = tabBounds(layout, startView);
        RectF endBounds = tabBounds(layout, endView);
        // The edges are truncated to int before interpolation, and a null view gives an empty
        // RectF, so its edges count as 0.
        int left = (int) startBounds.left;
        int right = (int) startBounds.right;
        int endLeft = (int) endBounds.left;
        int endRight = (int) endBounds.right;
        indicator.setBounds(Interpolation.lerp(left, fraction, endLeft), indicator.getBounds().top, Interpolation.lerp(right, fraction, endRight), indicator.getBounds().bottom);
    }

    @Override
    public SeekPlan createSeekPlan() {
        // Each call builds a new UnseekablePlan with the same fixed value.
        return new UnseekablePlan(-9223372036854775807L);
    }

    /**
     * Ignores position.
     */
    @Override
    public void seekTo(long position) {
    }

    /**
     * Returns NOPLogger.a for every name s, so every logger from this factory is the same object.
     */
    @Override
    public LogSink c(String s) {
        return NOPLogger.a;
    }

}
