/*
 * Node map over a HashMap that also serves as a data provider: B answers true only for keys mapped
 * to Boolean.TRUE.
 */
package y.A;

import java.util.HashMap;

/**
 * A map from nodes to values.
 */
public class I extends HashMap implements K {

	public void A(final Y node, final int value) {
		put(node, Integer.valueOf(value));
	}

	/**
	 * Returns the int value of the node, 0 when unset.
	 */
	public int A(final Y node) {
		Object value = get(node);
		// A missing node and a node holding 0 both read as 0. A stored value that is not an
		// Integer throws ClassCastException here.
		return value == null ? 0 : ((Integer) value).intValue();
	}

	public void A(final Y node, final Object value) {
		put(node, value);
	}

	public Object D(final Y node) {
		return get(node);
	}

	/**
	 * Checks if the value of the element is Boolean.TRUE.
	 */
	public boolean B(final Object o) {
		return Boolean.TRUE.equals(get(o));
	}
}
