/*
 * Edge map: typed put and get over a plain HashMap keyed by edge identity.
 */
package y.A;

import java.util.HashMap;

/**
 * A map from edges to values.
 */
public class J extends HashMap {

	public void A(final H edge, final Object value) {
		put(edge, value);
	}

	public Object D(final H edge) {
		return get(edge);
	}
}
