/*
 * Finds, for one node, the row whose vertical span covers the node's center. Rows are scanned top
 * to bottom, and a new row is inserted at the first gap the center falls in.
 */
package y.layout.G;

import y.A.E;
import y.A.Y;
import y.layout.NA;
import y.layout.G.A.f;
import y.layout.G.A.i;

/**
 * Finds the row of one node among existing rows.
 */
public class P {

	/**
	 * Returns the row whose nodes span (top to bottom) the node's center, else a new row
	 * inserted where the center falls between the rows.
	 */
	public f A(final NA graph, final i rows, final Y node) {
		double center = graph.O(node);
		int index = 0;
		for (; index < rows.B(); index++) {
			f row = rows.B(index);
			// A row spans from the highest top to the lowest bottom among its nodes. An empty row
			// keeps top at MAX_VALUE, so it never matches and never stops the scan.
			double top = Double.MAX_VALUE;
			double bottom = -Double.MAX_VALUE;
			for (E it = row.A().N(); it.C(); it.B()) {
				top = Math.min(top, graph.N(it.I()));
				bottom = Math.max(bottom, graph.N(it.I()) + graph.X(it.I()));
			}
			if (center >= top && center <= bottom) {
				return row;
			}
			// The rows are taken as sorted: once the center lies above a row, index is the
			// insertion point. For example, a center of 50 with rows spanning 0 to 30 and 100 to
			// 130 inserts a new row at index 1.
			if (center < top) {
				break;
			}
		}
		// When no row matches and none lies below the center, index equals the row count, so the
		// new row is appended.
		return rows.A((byte) 0, index);
	}
}
