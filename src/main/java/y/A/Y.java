/*
 * Node numbered by creation in its graph. It keeps only its incoming edges, and A can change their
 * order by sorting.
 */
package y.A;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A node of a graph {@link D}.
 */
public class Y {

	private final D graph;
	private final int index;
	final List inEdges = new ArrayList();

	Y(final D graph, final int index) {
		this.graph = graph;
		this.index = index;
	}

	/**
	 * Returns a cursor over the visible edges that end at this node.
	 */
	public Z G() {
		// Goes through the owning graph so that hidden edges are skipped while the current sorted
		// order is kept.
		return new ListCursor(graph.visible(inEdges));
	}

	/**
	 * Sorts the edges that end at this node.
	 */
	public void A(final Comparator order) {
		Collections.sort(inEdges, order);
	}

	public String toString() {
		// Prints as n followed by the creation number, so the third node is n2.
		return "n" + index;
	}
}
