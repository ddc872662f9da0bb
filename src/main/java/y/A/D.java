/*
 * Holds a directed graph as creation-ordered lists of nodes and edges, plus a set of hidden
 * elements. Hiding never removes anything from those lists, so node and edge numbers stay fixed,
 * and every cursor filters the hidden elements out through visible at the time it is made. An edge
 * is recorded only on its target's in-edge list. Data providers are stored by key, and registering
 * a key a second time replaces the earlier provider.
 */
package y.A;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A directed graph: its visible nodes and edges in creation order, the maps it keeps and the
 * data providers it holds by key.
 */
public class D {

	private final List nodes = new ArrayList();
	private final List edges = new ArrayList();
	private final Set hidden = new HashSet();
	private final List maps = new ArrayList();
	private final Map providers = new HashMap();

	/**
	 * Creates a new node.
	 */
	public Y createNode() {
		// The index is the count of nodes created before this one, so the first node prints as n0.
		// Nodes are never removed, so indices never repeat.
		Y node = new Y(this, nodes.size());
		nodes.add(node);
		return node;
	}

	/**
	 * Creates a new edge from source to target, numbered by creation.
	 */
	public H A(final Y source, final Y target) {
		// Only the target keeps the edge. Y has no out-edge list, so nothing on the source node
		// records it.
		H edge = new H(source, target, edges.size());
		edges.add(edge);
		target.inEdges.add(edge);
		return edge;
	}

	/**
	 * Hides a node or an edge, or shows it again.
	 */
	public void setHidden(final Object element, final boolean hide) {
		// Because hidden is a set, hiding an element twice changes nothing, and showing an element
		// that is not hidden also does nothing.
		if (hide) {
			hidden.add(element);
		} else {
			hidden.remove(element);
		}
	}

	/**
	 * Returns a cursor over the visible nodes.
	 */
	public E Ñ() {
		// The cursor walks a copy made now, so hiding or adding elements during the walk does not
		// affect it.
		return new ListCursor(visible(nodes));
	}

	/**
	 * Returns a cursor over the visible edges.
	 */
	public Z É() {
		return new ListCursor(visible(edges));
	}

	/**
	 * Returns one more than the highest edge number, hidden edges included.
	 */
	public int Ú() {
		// Hidden edges are counted too, which makes this value fit as the size of arrays indexed
		// by getIndex, as face tracing in RTest uses.
		return edges.size();
	}

	/**
	 * Creates a new node map.
	 */
	public I Õ() {
		return new I();
	}

	/**
	 * Creates a new edge map.
	 */
	public J æ() {
		return new J();
	}

	/**
	 * Keeps the given node map among the graph's maps.
	 */
	public void A(final I map) {
		maps.add(map);
	}

	/**
	 * Keeps the given edge map among the graph's maps.
	 */
	public void A(final J map) {
		maps.add(map);
	}

	/**
	 * Returns the data provider registered under the given key, or null.
	 */
	public K G(final Object key) {
		return (K) providers.get(key);
	}

	/**
	 * Registers a data provider under the given key.
	 */
	public void A(final Object key, final K provider) {
		providers.put(key, provider);
	}

	/**
	 * Removes the data provider registered under the given key.
	 */
	public void J(final Object key) {
		providers.remove(key);
	}

	/**
	 * Keeps creation order. Y and H do not override equals, so removeAll matches hidden elements
	 * by identity.
	 */
	List visible(final List elements) {
		List result = new ArrayList(elements);
		result.removeAll(hidden);
		return result;
	}
}
