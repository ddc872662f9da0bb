/*
 * List cell whose links are package-private, so that a can relink cells directly; from outside,
 * only the element can be changed.
 */
package y.A;

/**
 * A cell of a list {@link a}: its element and its neighbours.
 */
public class L {

	Object element;
	L previous;
	L next;

	L(final Object element) {
		this.element = element;
	}

	/**
	 * Returns the element.
	 */
	public Object A() {
		return element;
	}

	/**
	 * Sets the element.
	 */
	public void A(final Object element) {
		this.element = element;
	}

	/**
	 * Returns the previous cell, or null.
	 */
	public L B() {
		return previous;
	}

	/**
	 * Returns the next cell, or null; a removed cell keeps it.
	 */
	public L C() {
		// After removal the cell still points at its old neighbours, so a walk can step on from a
		// cell it has just removed.
		return next;
	}
}
