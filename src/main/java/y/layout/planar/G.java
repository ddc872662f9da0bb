/*
 * Keeps planar data for edges in separate maps: a mirror pairing stored in both directions, a
 * mirror mark, the face of each edge, and the public list X of traced faces. Faces are built by
 * A(edge, mapper, seen), which walks edges through a next-edge mapper, records each edge's face
 * and appends the finished face to X.
 */
package y.layout.planar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y.A.D;
import y.A.H;

/**
 * The planar information of a graph: the mirror of each edge, the face of each edge and the
 * list of faces.
 */
public class G {

	/**
	 * The faces.
	 */
	public final List X = new ArrayList();

	private final Map mirrors = new HashMap();
	private final Set mirrorMarks = new HashSet();
	private final Map faces = new HashMap();
	private I mapper;

	/**
	 * Creates empty planar information for the edges of the given graph.
	 */
	public G(final D graph) {
	}

	/**
	 * Checks if the edge is marked as a mirror.
	 */
	public boolean E(final H edge) {
		return mirrorMarks.contains(edge);
	}

	/**
	 * Sets or clears the mirror mark of the edge.
	 */
	public void A(final H edge, final boolean mirror) {
		if (mirror) {
			mirrorMarks.add(edge);
		} else {
			mirrorMarks.remove(edge);
		}
	}

	/**
	 * Marks the edge as a mirror.
	 */
	public void J(final H edge) {
		A(edge, true);
	}

	/**
	 * Returns the mirror of the edge, or null.
	 */
	public H H(final H edge) {
		return (H) mirrors.get(edge);
	}

	/**
	 * Links two edges as mirrors of each other.
	 */
	public void A(final H edge, final H mirror) {
		// Both directions are stored, so H(mirror) returns edge. Relinking one edge later leaves
		// its old partner still pointing back at it.
		mirrors.put(edge, mirror);
		mirrors.put(mirror, edge);
	}

	/**
	 * Returns the face of the edge, or null.
	 */
	public M B(final H edge) {
		return (M) faces.get(edge);
	}

	/**
	 * Sets the face of the edge.
	 */
	public void A(final H edge, final M face) {
		faces.put(edge, face);
	}

	/**
	 * Returns a cursor over the faces.
	 */
	public X J() {
		// The cursor walks a snapshot of X, in the order the faces were added.
		return new X(X);
	}

	/**
	 * Installs the face mapper.
	 */
	public void A(final I mapper) {
		this.mapper = mapper;
	}

	/**
	 * Traces a new face from the edge, following the mapper and marking each edge's number in
	 * seen, until it reaches a marked edge; sets the face of its edges and adds it to the faces.
	 */
	public M A(H edge, final I mapper, final boolean[] seen) {
		M face = new M();
		// Tracing stops at the first edge already marked, whether by this face or earlier. In
		// RTest, with c->a marked beforehand and a mapper that sends a->b to b->c, the face is
		// [a->b, b->c]. seen needs at least Ú() entries, and a mapper that returns null makes
		// getIndex throw NullPointerException.
		for (; !seen[edge.getIndex()]; edge = mapper.A(edge)) {
			seen[edge.getIndex()] = true;
			face.add(edge);
			A(edge, face);
		}
		// The face is added even when it is empty, which happens when the start edge was already
		// marked.
		X.add(face);
		return face;
	}
}
