/*
 * Edge cursor: test C before reading K, and advance with B.
 */
package y.A;

/**
 * A cursor over edges.
 */
public interface Z {

	boolean C();

	void B();

	H K();
}
