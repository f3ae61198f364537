package unnamed;

public final class ActionSubscriber extends ModifierNode implements LayoutNodeHolder {

    public Callback3 action;

    /**
     * action runs before drawContent, so whatever it draws lies beneath the content.
     */
    @Override
    public final void draw(DrawContext contentDrawScope) {
        this.action.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }

}
