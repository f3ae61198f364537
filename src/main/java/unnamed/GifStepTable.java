/*
 * Static tables of GIF rendition steps, built once at class initialization, where each step pairs
 * a rendition type with an action, NEXT or TERMINATE.
 */
package unnamed;

import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.drawables.GifStepAction;

import java.util.ArrayList;

public abstract class GifStepTable {

    /**
     * One step only: the fixedWidth rendition, followed by TERMINATE.
     */
    public static final ArrayList<GifRenditionStep> fixedWidthSteps;
    public static final ArrayList<GifRenditionStep> fixedWidthSmallSteps;

    static {
        fixedWidthSteps = (ArrayList<GifRenditionStep>) CollectionUtils.arrayListOf(new GifRenditionStep[]{
                new GifRenditionStep(RenditionType.fixedWidth, GifStepAction.TERMINATE)
        });

        CollectionUtils.arrayListOf(new GifRenditionStep[]{
                new GifRenditionStep(RenditionType.fixedHeight, GifStepAction.TERMINATE)
        });

        CollectionUtils.arrayListOf(new GifRenditionStep[]{
                new GifRenditionStep(RenditionType.fixedWidth, GifStepAction.NEXT),
                new GifRenditionStep(RenditionType.original, GifStepAction.TERMINATE)
        });

        // Same one-step shape with the fixedWidthSmall rendition; the cast relies on arrayListOf
        // returning an ArrayList.
        fixedWidthSmallSteps = (ArrayList<GifRenditionStep>) CollectionUtils.arrayListOf(new GifRenditionStep[]{
                new GifRenditionStep(RenditionType.fixedWidthSmall, GifStepAction.TERMINATE)
        });
    }
}
