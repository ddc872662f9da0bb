package y.layout.planar;

/**
 * Holds the base of per-edge records.
 */
public class A_2 {

	/**
	 * The base of a per-edge record.
	 */
	public static class _A {
	}
}
