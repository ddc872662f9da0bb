/*
 * Node list built on the linked list a, read through a snapshot cursor.
 */
package y.A;

/**
 * A list of nodes.
 */
public class X extends a {

	/**
	 * Returns a cursor over the nodes.
	 */
	public E N() {
		return new ListCursor(elements());
	}
}
