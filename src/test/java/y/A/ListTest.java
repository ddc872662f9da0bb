/*
 * Checks the linked list's insertion before and after a cell, its cyclic successor, and removal
 * through cells, including that a removed cell keeps its links.
 */
package y.A;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ListTest {

	@Test
	public void insertRemoveAndCyclicSuccessor() {
		a list = new a();
		L b = list.E("b");
		list.A("a", b);
		list.B("c", b);
		// With null as the anchor, A appends and B prepends.
		list.A("d", null);
		list.B("start", null);
		assertEquals("[start, a, b, c, d]", list.toString());
		assertEquals(2, list.indexOf("b"));

		assertSame(list.K(), list.F(list.D("d")));
		assertEquals("c", list.F(b).A());

		// After b is removed, b still points on to c, while c's predecessor becomes a.
		list.A(b);
		assertEquals("c", b.C().A());
		assertEquals("a", list.D("c").B().A());
		list.remove("d");
		list.remove("start");
		assertEquals("[a, c]", list.toString());
		assertEquals(2, list.size());
		assertNull(list.D("d"));
		assertSame(list.K(), list.F(list.D("c")));
	}
}
