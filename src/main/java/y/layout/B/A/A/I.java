package y.layout.B.A.A;

/**
 * An item of a tree.
 */
public interface I {

	/**
	 * Returns the parent, or null.
	 */
	I C();
}
