/*
 * Doubly linked list that hands out its cells, so callers can insert next to a known cell, walk
 * from it or remove it without searching. Every insertion goes through link, which updates first
 * or last whenever a neighbour is null. Lookups and indexOf walk from the head using
 * Objects.equals, so the first of several equal elements is found and null elements can be
 * matched.
 */
package y.A;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A doubly linked list of cells {@link L}.
 */
public class a {

	private L first;
	private L last;
	private int size;

	/**
	 * Appends the given element.
	 */
	public boolean add(final Object o) {
		E(o);
		return true;
	}

	/**
	 * Appends the given element and returns its cell.
	 */
	public L E(final Object o) {
		return B(o, last);
	}

	/**
	 * Inserts the given element before the given cell, or at the end when the cell is null.
	 */
	public L A(final Object o, final L next) {
		// With null, previous becomes last and the element is appended. With a cell, the element
		// lands between that cell's predecessor and the cell.
		return link(o, next == null ? last : next.previous, next);
	}

	/**
	 * Inserts the given element after the given cell, or at the start when the cell is null.
	 */
	public L B(final Object o, final L previous) {
		// With null, next becomes first and the element is prepended; in ListTest, B("start",
		// null) puts start at index 0.
		return link(o, previous, previous == null ? first : previous.next);
	}

	/**
	 * previous and next must be adjacent cells of this list, or null at an end. Nothing checks
	 * this.
	 */
	private L link(final Object o, final L previous, final L next) {
		L cell = new L(o);
		cell.previous = previous;
		cell.next = next;
		if (previous == null) {
			first = cell;
		} else {
			previous.next = cell;
		}
		if (next == null) {
			last = cell;
		} else {
			next.previous = cell;
		}
		size++;
		return cell;
	}

	/**
	 * Removes the given cell, which keeps its successor.
	 */
	public void A(final L cell) {
		// The removed cell keeps its previous and next links, which allows a walk using C() to
		// continue past it.
		if (cell.previous == null) {
			first = cell.next;
		} else {
			cell.previous.next = cell.next;
		}
		if (cell.next == null) {
			last = cell.previous;
		} else {
			cell.next.previous = cell.previous;
		}
		size--;
	}

	/**
	 * Removes the first cell of the given element.
	 */
	public boolean remove(final Object o) {
		L cell = D(o);
		if (cell != null) {
			A(cell);
		}
		return cell != null;
	}

	/**
	 * Returns the first cell of the given element, or null.
	 */
	public L D(final Object o) {
		for (L cell = first; cell != null; cell = cell.next) {
			if (Objects.equals(o, cell.element)) {
				return cell;
			}
		}
		return null;
	}

	/**
	 * Returns the position of the given element, or -1.
	 */
	public int indexOf(final Object o) {
		int index = 0;
		for (L cell = first; cell != null; cell = cell.next, index++) {
			if (Objects.equals(o, cell.element)) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Returns the cell after the given one, the first cell after the last.
	 */
	public L F(final L cell) {
		// Wraps around as if the list were a ring: on the last cell this returns the first, as
		// ListTest checks with d.
		return cell.next != null ? cell.next : first;
	}

	/**
	 * Returns the first cell, or null.
	 */
	public L K() {
		return first;
	}

	public int size() {
		return size;
	}

	public void clear() {
		// Only the ends are dropped. Cells already handed out keep their links to each other.
		first = null;
		last = null;
		size = 0;
	}

	/**
	 * Copies the elements in list order. The cursors of A and X walk this copy.
	 */
	List elements() {
		List elements = new ArrayList();
		for (L cell = first; cell != null; cell = cell.next) {
			elements.add(cell.element);
		}
		return elements;
	}

	public String toString() {
		return elements().toString();
	}
}
