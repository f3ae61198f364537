package unnamed;

/**
 * One row of the message actions sheet (ChatComposables.showMessageActions builds them, showMessageText
 * draws one): the icon and label resources, the tint both are drawn in, and the action the row stands for
 * (SaveAction, ForwardAction, OpenInAction, ShareAction or DeleteAction).
 */
public final class ActionItem {
    public final int iconRes;
    public final int labelRes;
    public final long tint;
    public final Object action;

    public ActionItem(int iconRes, int labelRes, long tint, Object action) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.tint = tint;
        this.action = action;
    }
}
