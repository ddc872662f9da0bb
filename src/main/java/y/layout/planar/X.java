/*
 * Face cursor over a snapshot of faces. U casts the current element to a face.
 */
package y.layout.planar;

import java.util.Collection;

import y.A.ListCursor;

/**
 * A cursor over faces.
 */
public class X extends ListCursor {

	X(final Collection faces) {
		super(faces);
	}

	/**
	 * Returns the current face.
	 */
	public M U() {
		return (M) current();
	}
}
