/*
 * Holds the key under which the graph marks the nodes to place, and a node mode with a single
 * value.
 */
package y.layout.G.A;

/**
 * Keys and modes of the row assignment.
 */
public interface J {

	/**
	 * The key under which the graph holds the nodes to place.
	 */
	Object Ґ = new Object();

	/**
	 * The mode of a node.
	 */
	enum _E {
		J
	}
}
