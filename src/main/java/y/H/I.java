/*
 * Immutable size: z returns the width and ¢ the height, and the rectangle K reuses both fields.
 */
package y.H;

/**
 * A size: width and height.
 */
public class I {

	protected final double width;
	protected final double height;

	public I(final double width, final double height) {
		this.width = width;
		this.height = height;
	}

	public double z() {
		return width;
	}

	public double ¢() {
		return height;
	}
}
