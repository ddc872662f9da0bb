/*
 * Groups the visible nodes into rows in a single sweep. Nodes are sorted by center y, and each
 * node starts a new row unless its center is within the tolerance of the current row's first node.
 * Rows are only appended, so calling this on a non-empty list adds the new rows after the existing
 * ones.
 */
package y.layout.G;

import java.util.ArrayList;
import java.util.List;

import y.A.E;
import y.A.Y;
import y.layout.NA;
import y.layout.G.A.U;
import y.layout.G.A.f;
import y.layout.G.A.i;

/**
 * Assigns the visible nodes of a graph to rows, top to bottom, by their center y.
 */
public class Q {

	/**
	 * Defaults to 0, which groups only nodes whose centers are exactly equal.
	 */
	private double tolerance;

	/**
	 * Sets how far a node's center may lie from the center of its row's first node.
	 */
	public void M(final double tolerance) {
		this.tolerance = tolerance;
	}

	/**
	 * Sorts the visible nodes by center y and appends rows: a node joins the last row while its
	 * center lies within the tolerance of the center of that row's first node.
	 */
	public void A(final NA graph, final i rows, final U context) {
		List nodes = new ArrayList();
		for (E it = graph.Ñ(); it.C(); it.B()) {
			nodes.add(it.I());
		}
		nodes.sort((n1, n2) -> Double.compare(graph.O((Y) n1), graph.O((Y) n2)));
		f row = null;
		for (Object o : nodes) {
			Y node = (Y) o;
			// The comparison is against the first node in the row's list, not the previous node,
			// so a chain of close nodes cannot drift. With tolerance 10 and centers 15, 22 and 28,
			// the node at 22 joins the row, while 28 is 13 away from 15 and starts a new row.
			if (row == null || Math.abs(graph.O(node) - graph.O((Y) row.A().K().A())) > tolerance) {
				row = rows.A((byte) 0, rows.B());
			}
			row.A(node);
		}
	}
}
