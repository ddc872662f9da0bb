/*
 * Lookup of the per-edge and per-node data used during row assignment.
 */
package y.layout.G.A;

import y.A.H;
import y.A.Y;

/**
 * Gives the data of the nodes and edges during row assignment.
 */
public interface U {

	NA A(H edge);

	DA A(Y node);
}
