/*
 * Set of nodes over a HashSet. The graph passed to the constructor is not kept, and A is a plain
 * contains check.
 */
package y.layout.C;

import java.util.HashSet;

import y.A.D;
import y.A.Y;

/**
 * A set of nodes of a graph.
 */
public class L extends HashSet {

	public L(final D graph) {
	}

	/**
	 * Checks if the set holds the node.
	 */
	public boolean A(final Y node) {
		return contains(node);
	}
}
