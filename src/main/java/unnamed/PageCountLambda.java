package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The media viewer pager's page count provider (OpenMediaComposables, label 0): the number of
 * attachments it was built with.
 */
public final class PageCountLambda implements Function0 {
    public final int label;
    public int pageCount;

    public PageCountLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        return this.pageCount;
    }
}
