package y.A;

/**
 * Provides data for the elements of a graph.
 */
public interface K {

	/**
	 * Returns the boolean value for the given element.
	 */
	boolean B(Object o);
}
