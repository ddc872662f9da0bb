/*
 * Immutable node box: C is the left x, A the top y, B the width and D the height. Callers such as
 * BA and NA depend on this order.
 */
package y.layout;

/**
 * The box of a node: its upper left corner, width and height.
 */
public class q {

	private final double x;
	private final double y;
	private final double width;
	private final double height;

	public q(final double x, final double y, final double width, final double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double C() {
		return x;
	}

	public double A() {
		return y;
	}

	public double B() {
		return width;
	}

	public double D() {
		return height;
	}
}
