/*
 * Holds Segment, which adds an int priority to a line segment.
 */
package y.layout.rows;

import y.H.G;
import y.H.M;

/**
 * Segments along which a box may be placed.
 */
public class Segments {

	/**
	 * A segment with a priority.
	 */
	public static class Segment extends G {

		private final int priority;

		public Segment(final M start, final M end, final int priority) {
			super(start, end);
			this.priority = priority;
		}

		/**
		 * Checks if the segment is horizontal.
		 */
		public boolean x() {
			// Horizontal means exactly equal y at both ends, with no tolerance, so a zero-length
			// segment also counts as horizontal.
			return start.B() == end.B();
		}

		/**
		 * Returns the priority.
		 */
		public int y() {
			return priority;
		}
	}
}
