/*
 * Edge list built on the linked list a, read through cursors over a snapshot of its elements.
 */
package y.A;

/**
 * A list of edges.
 */
public class A extends a {

	/**
	 * Returns a cursor over the edges.
	 */
	public Z ģ() {
		return new ListCursor(elements());
	}

	/**
	 * Appends every edge that the cursor holds.
	 */
	public void A(final Z edges) {
		// The given cursor is consumed and left past its last edge.
		for (; edges.C(); edges.B()) {
			add(edges.K());
		}
	}
}
