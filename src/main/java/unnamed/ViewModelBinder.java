/*
 * On start, passes target to attachParent on the owner that LayoutNodeUtils2.requireOwner returns
 * for this node, so target must be set by then.
 */
package unnamed;

public final class ViewModelBinder extends ModifierNodeBase {

	public ParentComposition target;

	@Override
	public final void onStart() {
		LayoutNodeUtils2.requireOwner(this).attachParent(target);
	}
}
