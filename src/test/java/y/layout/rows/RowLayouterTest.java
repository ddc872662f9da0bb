/*
 * Checks RowLayouter and two helpers it works with. layout is expected to number rows by vertical
 * position, with placeholder nodes in a band or between bands and ignored nodes at -1, and
 * getRowBox gives the span a placeholder's row may use. Other tests check how nodes join a row,
 * how the private RowList renumbers through reflection, and which of a node's edges y.D.X brings
 * back.
 */
package y.layout.rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import y.A.E;
import y.A.H;
import y.A.I;
import y.A.Y;
import y.A.Z;
import y.D.d;
import y.layout.C.L;
import y.layout.NA;
import y.layout.G.A.DA;
import y.layout.G.A.U;
import y.layout.G.A.f;
import y.layout.G.A.i;

public class RowLayouterTest {

	/**
	 * Counts the steps of the loop that runs while C() is true, calling B() after each step.
	 */
	private static int count(Z it) {
		int n = 0;
		for (; it.C(); it.B()) {
			n++;
		}
		return n;
	}

	/**
	 * Each given node maps to TRUE under PLACEHOLDER_NODES_DPKEY; called with no nodes, the key is
	 * still registered, only with no entries set.
	 */
	private static I placeholders(NA graph, Y... nodes) {
		I map = d.C();
		for (Y node : nodes) {
			map.A(node, Boolean.TRUE);
		}
		graph.A(LayoutKeys.PLACEHOLDER_NODES_DPKEY, map);
		return map;
	}

	@Test
	public void layoutAssignsBandsAndGivesRowBoxes() {
		NA graph = new NA();
		// Bands are y 0 to 30, 100 to 130 and 200 to 230. inBand, at 105 to 125, lies inside the
		// middle band, and between, at 160 to 180, lies in the gap under it, so it gets row 2 and
		// pushes bottom to row 3.
		Y top1 = graph.createNode(0, 0, 40, 30);
		Y top2 = graph.createNode(100, 0, 40, 30);
		Y mid1 = graph.createNode(0, 100, 40, 30);
		Y mid2 = graph.createNode(100, 100, 40, 30);
		Y bottom = graph.createNode(0, 200, 40, 30);
		Y inBand = graph.createNode(200, 105, 20, 20);
		Y between = graph.createNode(200, 160, 20, 20);
		Y ignored = graph.createNode(300, 100, 20, 20);
		graph.A(top1, mid1);
		graph.A(inBand, bottom);
		graph.A(ignored, mid2);
		graph.A(top2, top2);
		I placeholders = placeholders(graph, inBand, between);
		L ignoredNodes = new L(graph);
		ignoredNodes.add(ignored);

		RowLayouter layouter = new RowLayouter(10);
		layouter.layout(graph, ignoredNodes);

		assertEquals(0, layouter.getRow(top1));
		assertEquals(0, layouter.getRow(top2));
		assertEquals(1, layouter.getRow(mid1));
		assertEquals(1, layouter.getRow(mid2));
		assertEquals(1, layouter.getRow(inBand));
		assertEquals(2, layouter.getRow(between));
		assertEquals(3, layouter.getRow(bottom));
		assertEquals(-1, layouter.getRow(ignored));
		assertNull(layouter.getRowBox(ignored, graph, placeholders));
		assertEquals(8, graph.Ê());
		assertEquals(4, count(graph.É()));

		// from the bottom of the row above plus the gap to the top of the occupied row below
		// less the gap
		y.H.K box = layouter.getRowBox(inBand, graph, placeholders);
		assertEquals(40, box.¥(), 0);
		assertEquals(150, box.¢(), 0);

		// too little room between the rows: the averages of the rows above and below
		RowLayouter wide = new RowLayouter(80);
		// The same graph is laid out again with a gap of 80. The expected 15 and 200 match the
		// span from row 0's center, 15, to row 3's center, 215.
		wide.layout(graph, ignoredNodes);
		box = wide.getRowBox(inBand, graph, placeholders);
		assertEquals(15, box.¥(), 0);
		assertEquals(200, box.¢(), 0);
	}

	@Test
	public void rowsJoinWithinToleranceOfTheirFirstNode() {
		NA graph = new NA();
		// Centers are 0, 30, 50 and 61. c is only 20 from b but 50 from a, so its separate row
		// shows the test is against a row's first node. b joining at exactly 30 shows that bound
		// is inclusive.
		Y a = graph.createNode(0, -5, 10, 10);
		Y b = graph.createNode(0, 25, 10, 10);
		Y c = graph.createNode(0, 45, 10, 10);
		Y e = graph.createNode(0, 56, 10, 10);
		placeholders(graph);
		RowLayouter layouter = new RowLayouter(10);
		layouter.layout(graph, new L(graph));

		// centers 0 and 30 share a row; 50 lies beyond 30 of the row's first node, 61 within
		assertEquals(0, layouter.getRow(a));
		assertEquals(0, layouter.getRow(b));
		assertEquals(1, layouter.getRow(c));
		assertEquals(1, layouter.getRow(e));
	}

	/**
	 * Shared between newRows and its context; it maps each node to the RowNode built for it.
	 */
	private final Map data = new HashMap();

	private i newRows(NA graph) throws Exception {
		// The first declared constructor is taken and given three nulls, so it must accept three
		// reference arguments.
		Constructor node = Class.forName("y.layout.rows.RowLayouter$RowNode").getDeclaredConstructors()[0];
		node.setAccessible(true);
		for (E it = graph.Ñ(); it.C(); it.B()) {
			data.put(it.I(), node.newInstance(null, null, null));
		}
		// The context answers A(Y) with the node's RowNode from data and A(H) with null, and
		// RowList is built on it.
		U context = new U() {
			public y.layout.G.A.NA A(H edge) {
				return null;
			}

			public DA A(Y n) {
				return (DA) data.get(n);
			}
		};
		Constructor rows = Class.forName("y.layout.rows.RowLayouter$RowList").getDeclaredConstructor(U.class);
		rows.setAccessible(true);
		return (i) rows.newInstance(context);
	}

	@Test
	public void rowListRenumbersAfterInsertAndRemove() throws Exception {
		NA graph = new NA();
		Y a = graph.createNode(0, 0, 10, 10);
		Y b = graph.createNode(0, 0, 10, 10);
		Y c = graph.createNode(0, 0, 10, 10);
		i rows = newRows(graph);
		f first = rows.A((byte) 0, 0);
		f second = rows.A((byte) 0, 1);
		second.A(a);

		// A second call at position 0 shifts both earlier entries by one: second goes from 1 to 2
		// and first from 0 to 1. a's G() follows its row to 2.
		rows.A((byte) 0, 0);
		assertEquals(2, second.B());
		assertEquals(2, ((DA) data.get(a)).G());
		assertEquals(1, first.B());

		// Each later removal moves second down by one more, leaving a single entry.
		rows.A(0);
		assertEquals(1, second.B());
		first.C();
		assertEquals(0, second.B());
		assertEquals(1, rows.B());

		second.A(b);
		second.A(c);
		// After b is taken out, a and c keep consecutive E() values 0 and 1, and b's index is
		// gone.
		second.B(b);
		assertEquals(2, second.A().size());
		assertEquals(0, ((DA) data.get(a)).E());
		assertEquals(1, ((DA) data.get(c)).E());
		assertEquals(-1, second.A().indexOf(b));
	}

	@Test
	public void hiderRestoresNodesWithTheirEdges() {
		NA graph = new NA();
		Y a = graph.createNode(0, 0, 10, 10);
		Y b = graph.createNode(0, 0, 10, 10);
		Y c = graph.createNode(0, 0, 10, 10);
		H ab = graph.A(a, b);
		H ca = graph.A(c, a);
		y.D.X hider = new y.D.X(graph);
		// Once a and b both go, only c is counted, and a's G() has nothing left.
		hider.B(a);
		hider.B(b);
		assertEquals(1, graph.Ê());
		assertEquals(0, count(graph.É()));
		assertFalse(a.G().C());

		y.A.X shown = new y.A.X();
		shown.add(a);
		hider.A(shown, true);
		// c->a is back, a->b waits for b
		assertEquals(2, graph.Ê());
		assertTrue(a.G().C());
		assertEquals(ca, graph.É().K());
		assertEquals(1, count(graph.É()));

		// J() brings b back, and with it a->b, now that both ends are present.
		hider.J();
		assertEquals(3, graph.Ê());
		assertEquals(ab, b.G().K());
	}
}
