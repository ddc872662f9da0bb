/*
 * Face as an ordered list of edges.
 */
package y.layout.planar;

import y.A.H;
import y.A.L;
import y.A.Z;

/**
 * A face: its edges in traced order.
 */
public class M extends y.A.A {

	/**
	 * Returns a cursor over the edges in traced order.
	 */
	public Z A() {
		return ģ();
	}

	/**
	 * Puts x and then y in the place of old.
	 */
	public void B(final H old, final H x, final H y) {
		// Inserts x, then y, before old's cell and then unlinks old, so [p, old, q] becomes [p, x,
		// y, q]. old must be in the face.
		L cell = D(old);
		A(x, cell);
		A(y, cell);
		A(cell);
	}
}
