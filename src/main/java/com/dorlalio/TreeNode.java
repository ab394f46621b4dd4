/*
 * Declares a node that holds Pausable children, can test, add and remove them, checks a parent and
 * returns its root.
 */
package com.dorlalio;

public interface TreeNode {
    boolean contains(Pausable node);

    boolean isEmpty();

    boolean canPlace(Pausable node);

    void add(Pausable child);

    void removeNode(Pausable node);

    boolean hasParent(Pausable parent);

    TreeNode getRoot();
}
