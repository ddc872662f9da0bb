package y.support;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node that stands in for the root; it is rendered with the root label.
 */
public class PlaceholderNode extends DefaultMutableTreeNode {
}
