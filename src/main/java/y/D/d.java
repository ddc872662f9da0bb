/*
 * Factory for fresh, empty node and edge maps that are not attached to any graph.
 */
package y.D;

import y.A.I;
import y.A.J;

/**
 * Creates node and edge maps.
 */
public class d {

	public static I C() {
		return new I();
	}

	public static J B() {
		return new J();
	}
}
