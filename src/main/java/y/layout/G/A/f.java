/*
 * A layer during row assignment. It holds an ordered node list read through A, can remove itself
 * from its list, reports its index, and can reorder its nodes to match a given list.
 */
package y.layout.G.A;

import y.A.H;
import y.A.Y;
import y.A.a;

/**
 * A layer: its nodes and edges.
 */
public interface f {

	/**
	 * Removes this layer from its list.
	 */
	void C();

	void A(Y node);

	/**
	 * Returns the index of this layer.
	 */
	int B();

	b F();

	void A(b record);

	y.A.X A();

	byte D();

	/**
	 * Reorders the nodes as the given list does.
	 */
	void A(a list);

	void B(Y node);

	a E();

	void A(H edge);
}
