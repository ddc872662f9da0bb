/*
 * Line segment fixed by two points. Only the start has a getter; the end is reached through the
 * protected field, as Segments.Segment does.
 */
package y.H;

/**
 * A line segment between two points.
 */
public class G {

	protected final M start;
	protected final M end;

	public G(final M start, final M end) {
		this.start = start;
		this.end = end;
	}

	/**
	 * Returns the start point.
	 */
	public M s() {
		return start;
	}
}
