/*
 * Merges the boxes of the nodes a cursor yields into one Rectangle2D.
 */
package y.layout;

import java.awt.geom.Rectangle2D;

import y.A.E;

/**
 * Computes bounds of nodes.
 */
public class BA {

	/**
	 * Returns the rectangle that bounds the boxes of the cursor's nodes, an empty one at the
	 * origin when it holds none.
	 */
	public static Rectangle2D A(final NA graph, final E nodes) {
		// Starting from null lets the first box set the bounds, instead of being merged with an
		// empty rectangle at the origin. The cursor is consumed.
		Rectangle2D bounds = null;
		for (; nodes.C(); nodes.B()) {
			q box = graph.W(nodes.I());
			// q keeps x in C, y in A, the width in B and the height in D, so this argument order
			// matches Rectangle2D's x, y, width, height.
			Rectangle2D rect = new Rectangle2D.Double(box.C(), box.A(), box.B(), box.D());
			if (bounds == null) {
				bounds = rect;
			} else {
				bounds.add(rect);
			}
		}
		return bounds == null ? new Rectangle2D.Double() : bounds;
	}
}
