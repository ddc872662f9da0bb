/*
 * Immutable record of three public coordinates for one side of a box: from, to and at.
 */
package y.H;

/**
 * The extent of one side of a box: from, to, and at.
 */
public class N {

	public final double from;
	public final double to;
	public final double at;

	public N(final double from, final double to, final double at) {
		this.from = from;
		this.to = to;
		this.at = at;
	}
}
