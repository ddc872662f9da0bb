/*
 * Node cursor: test C before reading I, and advance with B.
 */
package y.A;

/**
 * A cursor over nodes.
 */
public interface E {

	boolean C();

	void B();

	Y I();
}
