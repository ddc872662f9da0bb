/*
 * Graph whose nodes carry a fixed box set at creation. Every geometry helper reads that box and
 * derives centers and sizes from it. Nodes made with the inherited no-argument createNode have no
 * box, so every helper throws NullPointerException for them.
 */
package y.layout;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

import y.A.D;
import y.A.E;
import y.A.Y;
import y.H.I;
import y.H.M;

/**
 * A graph whose nodes have boxes.
 */
public class NA extends D {

	private final Map boxes = new HashMap();

	/**
	 * Creates a new node with the given box.
	 */
	public Y createNode(final double x, final double y, final double width, final double height) {
		Y node = createNode();
		boxes.put(node, new q(x, y, width, height));
		return node;
	}

	/**
	 * Returns the box of the node.
	 */
	public q W(final Y node) {
		return (q) boxes.get(node);
	}

	/**
	 * Returns the top y of the node.
	 */
	public double N(final Y node) {
		return W(node).A();
	}

	/**
	 * Returns the height of the node.
	 */
	public double X(final Y node) {
		return W(node).D();
	}

	/**
	 * Returns the center y of the node.
	 */
	public double O(final Y node) {
		// Center y is the top plus half the height: a box at y 100 with height 30 gives 115.
		return N(node) + X(node) / 2;
	}

	/**
	 * Returns the center x of the node.
	 */
	public double S(final Y node) {
		// Center x is the left plus half the width: a box at x 60 with width 20 gives 70.
		return W(node).C() + W(node).B() / 2;
	}

	/**
	 * Returns the center of the node.
	 */
	public M P(final Y node) {
		return new M(S(node), O(node));
	}

	/**
	 * Returns the size of the node.
	 */
	public I T(final Y node) {
		// Returns a new size object on each call.
		return new I(W(node).B(), X(node));
	}

	/**
	 * Returns the bounds of all visible nodes.
	 */
	public Rectangle2D ç() {
		// Returns an empty rectangle at the origin when every node is hidden.
		return BA.A(this, Ñ());
	}

	/**
	 * Returns the number of visible nodes.
	 */
	public int Ê() {
		int count = 0;
		// Counts by walking a cursor, so each call copies the node list once.
		for (E it = Ñ(); it.C(); it.B()) {
			count++;
		}
		return count;
	}
}
