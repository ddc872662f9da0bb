/*
 * Immutable rectangle given by its upper left corner (¤, ¥) and the width and height it inherits.
 */
package y.H;

/**
 * A rectangle: its upper left corner and its size.
 */
public class K extends I {

	private final double x;
	private final double y;

	public K(final double x, final double y, final double width, final double height) {
		super(width, height);
		this.x = x;
		this.y = y;
	}

	public double ¤() {
		return x;
	}

	public double ¥() {
		return y;
	}

	/**
	 * Returns the center.
	 */
	public M ª() {
		// For example, a box at (0, 100) sized 40 by 30 has its center at (20, 115).
		return new M(x + width / 2, y + height / 2);
	}
}
