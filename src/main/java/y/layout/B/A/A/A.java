/*
 * Lookup, supplied by the caller, from a node to its tree item.
 */
package y.layout.B.A.A;

import y.A.Y;

/**
 * Gives the tree item of each node; handed in by the caller.
 */
public interface A {

	N A(Y node);
}
