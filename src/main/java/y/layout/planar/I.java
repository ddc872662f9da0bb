/*
 * Next-edge function used to walk around the boundary of a face.
 */
package y.layout.planar;

import y.A.H;

/**
 * Maps an edge to the next edge of its face.
 */
public interface I {

	H A(H edge);
}
