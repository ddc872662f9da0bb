/*
 * Immutable directed edge holding its two ends and its creation number. Equality is identity, so
 * maps and sets keyed by edges treat an edge and its mirror as distinct keys.
 */
package y.A;

/**
 * A directed edge of a graph {@link D}.
 */
public class H {

	private final Y source;
	private final Y target;
	private final int index;

	H(final Y source, final Y target, final int index) {
		this.source = source;
		this.target = target;
		this.index = index;
	}

	/**
	 * Returns the source node.
	 */
	public Y V() {
		return source;
	}

	/**
	 * Returns the target node.
	 */
	public Y X() {
		return target;
	}

	/**
	 * Checks if the edge is a self-loop.
	 */
	public boolean Y() {
		return source == target;
	}

	/**
	 * Returns the number of the edge, counted from 0 in creation order.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Prints in the form n0->n1, the form the tests compare against.
	 */
	public String toString() {
		return source + "->" + target;
	}
}
