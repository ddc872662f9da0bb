/*
 * Indexed list of layers from top to bottom. A(byte, int) inserts a layer and returns it; P and Q
 * use this to add rows.
 */
package y.layout.G.A;

/**
 * A list of layers, numbered top to bottom.
 */
public interface i {

	/**
	 * Creates a new empty list of the same kind.
	 */
	i A();

	f B(int index);

	/**
	 * Inserts a new layer of the given kind at the given index.
	 */
	f A(byte kind, int index);

	/**
	 * Removes the layer at the given index.
	 */
	void A(int index);

	int B();
}
