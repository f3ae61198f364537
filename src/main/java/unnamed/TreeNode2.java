/*
 * Contract for a node of TreeItems: emptiness, membership, add/remove with matching
 * canAdd/canRemove checks, and root access.
 */
package unnamed;

public interface TreeNode2 {
  boolean isEmpty();

  boolean contains(TreeItem node);

  void add(TreeItem node);

  void remove(TreeItem node);

  TreeNode2 getRoot();

  boolean canAdd(TreeItem node);

  boolean canRemove(TreeItem node);
}
