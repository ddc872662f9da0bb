/*
 * Hides graph elements through D.setHidden and remembers what it hid so they can be shown again.
 * Hiding a node first hides each visible edge touching it and records that list under the node.
 * Restoring a list of nodes can bring those edges back, but only when neither end is still hidden
 * by this hider. J shows everything at once and forgets all records.
 */
package y.D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import y.A.D;
import y.A.E;
import y.A.H;
import y.A.Y;
import y.A.Z;

/**
 * Hides nodes and edges of a graph and shows them again.
 */
public class X {

	private final D graph;
	private final List nodes = new ArrayList();
	private final List edges = new ArrayList();
	// the edges hidden together with each node
	private final Map edgesOf = new HashMap();

	public X(final D graph) {
		this.graph = graph;
	}

	/**
	 * Hides the given node with its edges.
	 */
	public void B(final Y node) {
		List with = new ArrayList();
		// Only visible edges are read, so a second hide of the same node records an empty list:
		// its edges are already hidden, and put replaces the earlier list.
		for (Z it = graph.É(); it.C(); it.B()) {
			H edge = it.K();
			if (edge.V() == node || edge.X() == node) {
				C(edge);
				with.add(edge);
			}
		}
		edgesOf.put(node, with);
		nodes.add(node);
		graph.setHidden(node, true);
	}

	/**
	 * Hides the given edge.
	 */
	public void C(final H edge) {
		edges.add(edge);
		graph.setHidden(edge, true);
	}

	/**
	 * Shows the listed nodes again and, if withEdges, the edges hidden with them whose ends are
	 * both visible.
	 */
	public void A(final y.A.X list, final boolean withEdges) {
		// All listed nodes are shown before any edge is checked, so an edge between two listed
		// nodes also comes back.
		for (E it = list.N(); it.C(); it.B()) {
			nodes.remove(it.I());
			graph.setHidden(it.I(), false);
		}
		if (!withEdges) {
			return;
		}
		for (E it = list.N(); it.C(); it.B()) {
			for (Object o : (List) edgesOf.getOrDefault(it.I(), Collections.EMPTY_LIST)) {
				H edge = (H) o;
				// edges.remove returns false for an edge that is already shown, so an edge listed
				// under both of its ends is restored only once.
				if (!nodes.contains(edge.V()) && !nodes.contains(edge.X()) && edges.remove(edge)) {
					graph.setHidden(edge, false);
				}
			}
		}
	}

	/**
	 * Shows everything that this hider hid.
	 */
	public void J() {
		for (Object o : nodes) {
			graph.setHidden(o, false);
		}
		for (Object o : edges) {
			graph.setHidden(o, false);
		}
		nodes.clear();
		edges.clear();
		edgesOf.clear();
	}
}
