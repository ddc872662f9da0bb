/*
 * Immutable point, with A as x and B as y.
 */
package y.H;

/**
 * A point.
 */
public class M {

	private final double x;
	private final double y;

	public M(final double x, final double y) {
		this.x = x;
		this.y = y;
	}

	public double A() {
		return x;
	}

	public double B() {
		return y;
	}

	/**
	 * Returns the distance between two points.
	 */
	public static double C(final M p, final M q) {
		// Euclidean distance: for example, (0, 0) and (3, 4) are 5 apart.
		return Math.hypot(p.x - q.x, p.y - q.y);
	}
}
