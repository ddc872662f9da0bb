/*
 * Runs R on a fixed triangle of nodes: n0 at (0, 0), n1 at (100, 0) and n2 at (50, 100). Each test
 * builds its edges through edges, which installs fresh planar data, creates the edges, splits each
 * one, sorts all nodes and installs the mapper, in that order. The tests then check edge data,
 * per-node edge lists, face splitting, face tracing in G, and printed output.
 */
package y.layout.B.A.B;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import y.A.H;
import y.A.Y;
import y.A.Z;
import y.layout.NA;
import y.layout.planar.G;
import y.layout.planar.M;

public class RTest {

	private final NA graph = new NA();
	private final Y a = graph.createNode(0, 0, 10, 10);
	private final Y b = graph.createNode(100, 0, 10, 10);
	private final Y c = graph.createNode(50, 100, 10, 10);
	/**
	 * Each node maps to an item whose single method returns null.
	 */
	private final R r = new R(graph, node -> () -> null);

	// edges made in the given order, each then given its mirror
	private H[] edges(Y... ends) {
		// A new G on each call replaces any planar data an earlier call left on r.
		r.setPlanar(new G(graph));
		H[] made = new H[ends.length / 2];
		for (int i = 0; i < made.length; i++) {
			// ends is read in pairs, so edges(a, b, b, c, c, a) makes a->b, b->c and c->a,
			// numbered 0, 1 and 2.
			made[i] = graph.A(ends[2 * i], ends[2 * i + 1]);
		}
		for (H edge : made) {
			r.splitEdge(edge);
		}
		r.sortAllNodes();
		r.installMapper();
		return made;
	}

	@Test
	public void edgeDataReadsBackOnTheEdgeAndItsMirror() {
		H[] t = edges(a, b, b, c, c, a);
		H ab = t[0];
		// The mirror is expected to run the opposite way and to carry the mirror mark, while the
		// original edge does not.
		H ba = r.getMirror(ab);
		assertEquals(b, ba.V());
		assertEquals(a, ba.X());
		assertTrue(r.isMirrored(ba));
		assertFalse(r.isMirrored(ab));

		y.A.A outer = new y.A.A();
		r.setOuterEdges(ab, outer);
		// Data set on an edge is expected to read back on its mirror, so outer lists and
		// successors are shared by each pair.
		assertSame(outer, r.getOuterEdges(ba));
		r.setSuccessor(ab, t[1]);
		assertSame(t[1], r.getSuccessor(ba));
		r.setSuccessor(t[1], t[2]);
		r.setOuterEdges(t[2], null);
		assertNull(r.getOuterEdges(t[2]));
		// Successor edges are expected to stay null even after successors were set, so they are
		// kept apart from getSuccessor.
		assertNull(r.getSuccessorEdges(ab));

		r.setPredecessor(ab, t[2]);
		assertSame(t[2], r.getPredecessor(ab));
		r.setPredecessor(ab, null);
		assertNull(r.getPredecessor(ab));
		r.setFace(ab, outer);
		assertSame(outer, r.getFace(ab));
		r.setFace(ab, null);
		assertNull(r.getFace(ab));

		r.markOrdered(ab);
		r.markLeaf(ab);
		assertTrue(r.isOrdered(ab) && r.isLeaf(ab) && !r.isStripped(ab));
		r.setCounter(ab, 2);
		r.incrementCounter(ab);
		r.incrementCounter(ab);
		r.decrementCounter(ab);
		// The counter is set to 2, incremented twice and decremented once, leaving 3.
		assertEquals(3, r.getCounter(ab));
	}

	@Test
	public void nodeDataHoldsInnerAndOuterEdgeLists() {
		H[] t = edges(a, b, b, c, c, a);
		H ab = t[0];
		H ca = t[2];
		H ba = r.getMirror(ab);
		// The inner list of a is expected to hold the edges ending at a: c->a, then the mirror
		// b->a.
		assertEquals("[n2->n0, n1->n0]", r.getInnerEdges(a).toString());

		r.addInnerEdgeBefore(a, ba, ab);
		r.addInnerEdgeAfter(a, ba, t[1]);
		// ab goes in before ba and b->c after it, giving this four-edge order.
		assertEquals("[n2->n0, n0->n1, n1->n0, n1->n2]", r.getInnerEdges(a).toString());
		r.replaceInnerEdge(a, ab, ca);
		r.removeInnerEdge(a, t[1]);
		r.removeInnerEdge(a, ca);
		// ab is replaced by a second c->a, then b->c and one c->a are removed, leaving the
		// original two edges.
		assertEquals("[n2->n0, n1->n0]", r.getInnerEdges(a).toString());

		r.removeInnerEdge(a, ba);
		r.getOuterEdgeList(a).add(ba);
		// After ba moves to a's outer list, merging is expected to leave a's in-edges in the graph
		// ordered ba, then ca.
		r.mergeAllNodes();
		Z in = a.G();
		assertSame(ba, in.K());
		in.B();
		assertSame(ca, in.K());

		// A node is expected to start in state zero, and setting state two reads back as 2.
		assertTrue(r.isStateZero(a));
		r.setStateTwo(a);
		assertTrue(r.isStateTwo(a) && !r.isStateOne(a));
		assertEquals(2, r.getState(a));
		r.setFaceBoundary(a, r.getInnerEdges(b));
		// The face boundary is expected to hold the very list object it was given.
		assertSame(r.getInnerEdges(b), r.getFaceBoundary(a));
	}

	@Test
	public void splitPlanarFaceTracesTheInnerAndOuterTriangle() {
		H[] t = edges(a, b, b, c, c, a);
		// Face 0 is traced from a->b, and face 1 consists of the three mirrors, each in the order
		// asserted below.
		M[] faces = r.splitPlanarFace(new M(), t[0]);
		assertEquals("[n0->n1, n2->n0, n1->n2]", faces[0].toString());
		assertEquals("[n1->n0, n2->n1, n0->n2]", faces[1].toString());
		y.layout.planar.X walk = r.getFaces();
		assertSame(faces[0], walk.U());
		walk.B();
		assertSame(faces[1], walk.U());
		walk.B();
		assertFalse(walk.C());
		assertSame(faces[0], r.getPlanarNode(t[2]));
		assertSame(faces[1], r.getPlanarNode(r.getMirror(t[1])));
		// mapEdge(a->b) is expected to give c->a, the edge after a->b in face 0.
		assertSame(t[2], r.mapEdge(t[0]));
	}

	@Test
	public void splitPlanarFaceAtReplacesTheFaceEdge() {
		// s is c, so the edges are a->b, a->s and b->s.
		Y s = c;
		H[] t = edges(a, b, a, s, b, s);
		M[] faces = r.splitPlanarFace(new M(), t[0]);
		M other = faces[1];

		// Splitting face 0 at the mirror of b->s and node s is expected to return the two faces
		// asserted below and to leave the other face reading as shown.
		M[] split = r.splitPlanarFaceAt(faces[0], r.getMirror(t[2]), s);
		assertEquals("[n2->n0, n1->n2, n2->n1, n0->n2]", other.toString());
		assertEquals("[n2->n1, n0->n2, n1->n0]", split[0].toString());
		assertEquals("[n1->n2, n0->n1, n2->n0]", split[1].toString());
	}

	@Test
	public void faceTracingStopsAtAMarkedEdge() {
		H[] t = edges(a, b, b, c, c, a);
		G planar = r.getPlanar();
		// Sizing the array by Ú lets every edge number fit. Marking c->a beforehand makes the
		// trace stop there.
		boolean[] seen = new boolean[graph.Ú()];
		seen[t[2].getIndex()] = true;
		// The mapper sends a->b to b->c and every other edge to c->a, so the trace takes two edges
		// before reaching the marked one.
		M face = planar.A(t[0], edge -> edge == t[0] ? t[1] : t[2], seen);
		assertEquals("[n0->n1, n1->n2]", face.toString());
		assertSame(face, planar.B(t[1]));
		assertTrue(planar.X.contains(face));
	}

	@Test
	public void printsNodesEdgeListsAndFaces() {
		H[] t = edges(a, b, b, c, c, a);
		r.getOuterEdgeList(a).add(t[0]);
		r.splitPlanarFace(new M(), t[0]);
		// System.out is swapped for a buffer and restored in finally, so a failing print does not
		// leave later tests writing into the buffer.
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			r.printNodeOrders();
			r.printEdgeOrders();
			r.printOutEdges();
			r.printFaces();
		} finally {
			System.setOut(old);
		}
		// Line separators are normalised so that the expected strings match on every platform.
		String text = out.toString().replace(System.lineSeparator(), "\n");
		for (String node : new String[] {"n0", "n1", "n2"}) {
			assertTrue(text.contains("Node [" + node + "]: \n\t"));
		}
		// The expected inner edges of n0 are printed with null beside each, followed by the outer
		// edge a->b added above.
		assertTrue(text.contains("Inner edges: \nn2->n0\tnull\nn1->n0\tnull\nOuter edges: \nn0->n1\tnull\n"));
		assertTrue(text.contains("Outedges: \n\tn0->n1\tnull\n\tn2->n1\tnull\n"));
		// Both traced faces are expected to be printed, one per line, in the order they were
		// added.
		assertTrue(text.contains("[n0->n1, n2->n0, n1->n2]\n[n1->n0, n2->n1, n0->n2]\n"));
	}
}
