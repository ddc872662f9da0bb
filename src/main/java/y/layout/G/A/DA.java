/*
 * Per-node data queried during row assignment, including the index of the node's row (G) and its
 * position within that row (E).
 */
package y.layout.G.A;

import y.A.H;
import y.A.L;
import y.A.Y;
import y.H.N;
import y.layout.q;

/**
 * The data of a node during row assignment.
 */
public interface DA {

	J._E H();

	byte F();

	L N();

	int A();

	N A(int side, q box);

	N A(int side);

	D J();

	K K();

	H C();

	Y I();

	/**
	 * Returns the index of the node's row.
	 */
	int G();

	Y D();

	/**
	 * Returns the position of the node in its row.
	 */
	int E();

	void D(H edge);

	void D(Y node);

	i L();

	Object B();

	Y M();
}
