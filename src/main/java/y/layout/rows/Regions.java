/*
 * Holds Region, which adds nothing to the rectangle K beyond its name and is used to pass
 * candidate bounds.
 */
package y.layout.rows;

import y.H.K;

/**
 * Regions of the drawing.
 */
public class Regions {

	/**
	 * The bounds within which candidates are kept.
	 */
	public static class Region extends K {

		public Region(final double x, final double y, final double width, final double height) {
			super(x, y, width, height);
		}
	}
}
