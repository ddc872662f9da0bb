/*
 * Places every visible node that the provider under J.Ґ marks true into the row that P picks. P
 * creates a new row when none fits.
 */
package y.layout.G.A;

import y.A.E;
import y.A.Y;
import y.layout.G.P;

/**
 * Adds the nodes that the graph holds under {@link J#Ґ} to existing or new rows.
 */
public class PA {

	private final P finder;

	public PA(final P finder) {
		this.finder = finder;
	}

	/**
	 * Adds every visible node that the graph marks under J.Ґ to the row that the finder gives.
	 */
	public void A(final y.layout.NA graph, final i rows, final U context) {
		// The provider must be registered: if G returns null, the loop throws NullPointerException
		// at the first visible node.
		y.A.K marked = graph.G(J.Ґ);
		for (E it = graph.Ñ(); it.C(); it.B()) {
			Y node = it.I();
			if (marked.B(node)) {
				finder.A(graph, rows, node).A(node);
			}
		}
	}
}
