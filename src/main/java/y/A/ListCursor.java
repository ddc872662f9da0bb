/*
 * Cursor over an array snapshot taken at construction, serving as both a node cursor and an edge
 * cursor. Later changes to the source collection are not seen.
 */
package y.A;

import java.util.Collection;

/**
 * Walks a copy of the elements it is made with: a node cursor {@link E} or an edge cursor
 * {@link Z}.
 */
public class ListCursor implements E, Z {

	private final Object[] elements;
	private int index;

	public ListCursor(final Collection elements) {
		this.elements = elements.toArray();
	}

	/**
	 * Checks if there is a current element.
	 */
	public boolean C() {
		return index < elements.length;
	}

	/**
	 * Moves to the next element.
	 */
	public void B() {
		index++;
	}

	/**
	 * Returns the current element.
	 */
	public Object current() {
		return elements[index];
	}

	public Y I() {
		return (Y) current();
	}

	public H K() {
		return (H) current();
	}
}
