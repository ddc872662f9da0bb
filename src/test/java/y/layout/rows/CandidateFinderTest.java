/*
 * Exercises CandidateFinder.buildCandidates on one fixed set of four nodes, two added to columns
 * and two to rows, and checks the sorted segments it returns. For each segment the tests check its
 * orientation flag x(), the A() and B() values of s(), and the preference y(). They compare
 * preferDistance on and off, over a region covering every node and over a region far from all of
 * them. A reflective call checks the window rule of the private countMatches.
 */
package y.layout.rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedSet;

import org.junit.Test;

import y.A.X;
import y.H.M;
import y.layout.NA;

public class CandidateFinderTest {

	/**
	 * JUnit builds a new instance for each test method, so every test starts from this graph with
	 * only the four constructor nodes.
	 */
	private final NA graph = new NA();
	private final X columns = new X();
	private final X rows = new X();

	/**
	 * The column nodes span x 0 to 20 and y 0 to 120, and the row nodes span y 50 to 100; the
	 * expected numbers below come from these boxes.
	 */
	public CandidateFinderTest() {
		columns.add(graph.createNode(0, 0, 20, 20));
		columns.add(graph.createNode(0, 100, 20, 20));
		rows.add(graph.createNode(200, 50, 20, 20));
		rows.add(graph.createNode(200, 80, 20, 20));
	}

	/**
	 * Only the region and the flag vary between calls, and a fresh CandidateFinder is built each
	 * time, so no results carry over between calls.
	 */
	private SortedSet find(Regions.Region bounds, boolean preferDistance) {
		return new CandidateFinder().buildCandidates(graph, columns, rows, bounds, new M(0, 0),
			preferDistance);
	}

	/**
	 * Returns the segment after checking it, so callers can test its preference and B() value as
	 * well.
	 */
	private static Segments.Segment next(Iterator it, boolean horizontal, double x) {
		Segments.Segment segment = (Segments.Segment) it.next();
		assertEquals(horizontal, segment.x());
		assertEquals(x, segment.s().A(), 0);
		return segment;
	}

	@Test
	public void findsHorizontalThenVerticalSegmentsByPreference() {
		Regions.Region all = new Regions.Region(-1000, -1000, 2000, 2000);
		// row box: y 50 to 100 (center 75), width 20; column box: x 0 to 20; four nodes
		Iterator it = find(all, true).iterator();
		HashSet ys = new HashSet();
		// The sorted set fixes the order of the preferences 10, 10, 110, 110 but not the order
		// among equal ones, so the B() values are gathered into a set.
		for (int pref : new int[] {10, 10, 110, 110}) {
			Segments.Segment segment = next(it, true, -80);
			assertEquals(pref, segment.y());
			ys.add(segment.s().B());
		}
		assertEquals(new HashSet(Arrays.asList(25.0, -5.0, 125.0, 95.0)), ys);
		Segments.Segment vertical = next(it, false, 10);
		// it spans the column box's y range, 0 to 120, widened by four row box heights
		assertEquals(-200, vertical.s().B(), 0);
		assertEquals(14, vertical.y());
		// Only one vertical segment is expected, after all the horizontal ones.
		assertFalse(it.hasNext());

		// without preferDistance the preference is the distance of the column node's center
		it = find(all, false).iterator();
		// Only the first three segments are checked here.
		assertEquals(14, next(it, true, -80).y());
		assertEquals(14, next(it, true, -80).y());
		assertEquals(110, next(it, true, -80).y());
	}

	@Test
	public void regionLeavingOutEveryMatch() {
		// The expected 550 below equals this region's middle, 500 plus half of 100.
		Regions.Region away = new Regions.Region(500, 500, 100, 100);
		SortedSet result = find(away, true);
		assertEquals(1, result.size());
		Segments.Segment segment = next(result.iterator(), true, -80);
		assertEquals(550, segment.s().B(), 0);
		assertEquals(550, segment.y());

		// Without preferDistance the far region yields no segment at all.
		assertTrue(find(away, false).isEmpty());
	}

	@Test
	public void matchWindowIsHalfOpen() throws Exception {
		// getDeclaredMethod needs the exact parameter types, and setAccessible lets the test call
		// a method it could not reach directly.
		Method countMatches = CandidateFinder.class.getDeclaredMethod("countMatches",
			ArrayList.class, ArrayList.class, double.class);
		countMatches.setAccessible(true);
		ArrayList values = new ArrayList(Arrays.asList(10.0));
		CandidateFinder finder = new CandidateFinder();
		// invoke returns a boxed Integer, so the int literal is boxed too and compared through
		// assertEquals(Object, Object); 9.0 counts and an equal 10.0 does not.
		assertEquals(1, countMatches.invoke(finder, values, new ArrayList(Arrays.asList(9.0)), 0.5));
		assertEquals(0, countMatches.invoke(finder, values, new ArrayList(Arrays.asList(10.0)), 0.5));
	}
}
