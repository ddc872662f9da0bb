package y.layout.rows;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.SortedSet;
import java.util.TreeSet;

import y.A.E;
import y.A.X;
import y.A.Y;
import y.H.G;
import y.H.M;
import y.layout.BA;
import y.layout.C.L;
import y.layout.NA;

/**
 * This class provides functionality for finding a set of <code>Segments.Segment</code>s 
 * for later use as permissible segments for rows and columns.
 * Segments are created whenever there is at least one position where the passed
 * bbox can be legally placed along a given set of rows and columns.
 */
class CandidateFinder {

	ArrayList columnYs;
	ArrayList rowYs;
	private L ignored;

	public CandidateFinder() {
	}

	/**
	 * Returns for the given combination of existing rows/columns and the bbox
	 * a set of all permissible segments.
	 * A segment is permissible if it allows placement of the bbox.
	 */
	public SortedSet buildCandidates(final NA graph, final X columns, 
		final X rows, final Regions.Region bounds, final M preference,
		final boolean preferDistance
	) {
		// A new L per call; the collect methods skip the nodes it holds.
		ignored = new L(graph);
		
		Rectangle2D rowBox = BA.A(graph, rows.N());
		Rectangle2D colBox = BA.A(graph, columns.N());
		
		SortedSet result = new TreeSet(new SegmentComparator());
		
		columnYs = collectYs(graph, columns);
		// Both lists hold graph.O values, one from column nodes and one from row nodes.
		rowYs = collectYs(graph, rows);

		
		// Segments reach past the column box by graph.Ê() times the row box width on each side.
		double minX = colBox.getMinX() - graph.Ê() * rowBox.getWidth();
		double maxX = colBox.getMaxX() + graph.Ê() * rowBox.getWidth();
		
		
		boolean found = false;
		
		int priority = 0;
		
		E rit = rows.N();
		HashSet done = new HashSet();
		for (; rit.C(); rit.B()) {
			Y rnode = rit.I();
			
			for (E cit = columns.N(); cit.C(); cit.B()) {
				Y cnode = cit.I();
				 
				double offset = graph.O(cnode) - graph.O(rnode);
				
				// Each distinct offset is tested once. Example: row value 10 with offset 5 matches
				// column value 15.2.
				if (done.add(new Double(offset)) && countMatches(columnYs, rowYs, offset) > 0) {
					// Keeps the candidate only when d lies within the region's ¥ range.
					double a = rowBox.getCenterY() - graph.O(rnode);
					double d = graph.O(cnode) + a;
					if (d >= bounds.¥() && d <= bounds.¥() + bounds.¢()) {
						int pref = 0;
						
						if (preferDistance) {
							// Truncated to int, so differences below 1 give the same preference.
							pref = (int) Math.abs(graph.P(cnode).B() - preference.B());
						} else {
							pref = (int) M.C(graph.P(cnode), preference);
						}
						
						if (pref > priority) {
							priority = pref;
						}
						result.add(new Segments.Segment(new M(minX, d), new M(maxX, d), pref));
						found = true;
					}
				}
			}
		}
		
		if (!found) {
			if (preferDistance) {
				// no empty row found that's where we want it, create one
				double d = bounds.ª().B();
				int pref = (int) Math.abs(d - preference.B());
				result.add(new Segments.Segment(new M(minX, d), 
					new M(maxX, d), pref));
			}
		}
		
		
		
		ArrayList columnXs = collectXs(graph, columns);	
		ArrayList rowXs = collectXs(graph, rows);
		
		minX = colBox.getMinY() - graph.Ê() * rowBox.getHeight();
		maxX = colBox.getMaxY() + graph.Ê() * rowBox.getHeight();
		
		found = false;
		
		int preferenceRatio = 0;
		
		done.clear();
		for (rit = rows.N(); rit.C(); rit.B()) {
			Y rnode = rit.I();
			 
			for (E cit = columns.N(); cit.C(); cit.B()) {
				Y cnode = cit.I();
				
				// Second pass: the same search on S values produces segments with d as first
				// coordinate.
				double offset = graph.S(cnode) - graph.S(rnode);
				
				if (done.add(new Double(offset)) && countMatches(columnXs, rowXs, offset) > 0) {
					double a = rowBox.getCenterX() - graph.S(rnode);
					double d = graph.S(cnode) + a;
					if (d >= bounds.¤() && d <= bounds.¤() + bounds.z()) {
						int pref = (int) M.C(graph.P(cnode), preference);
						
						result.add(new Segments.Segment(new M(d, minX), new M(d, maxX), pref + preferenceRatio));
						
						found = true;
					}							
				}
			}
		}
		
		return result;
	}

	
	private int countMatches(final ArrayList list1, final ArrayList list2, double offset) {		
		int matches = 0;
		double range = 0.5;
		for (int c = 0; c < list2.size(); c++) {
			for (int a = 0; a < list1.size(); a++) {
				// The match window is half-open: from value - 0.5 inclusive to value + 0.5
				// exclusive.
				if ((Double) list2.get(c) + offset < (Double) list1.get(a) + range
					&& (Double) list2.get(c) + offset >= (Double) list1.get(a) - range) {
					matches++;
				}
			}
		}
		
		return matches;
	}


	private ArrayList collectYs(final NA graph, final y.A.X a) {
		ArrayList yValues = new ArrayList();
		for (E it = a.N(); it.C(); it.B()) {
			Y node = (Y) it.I();
			if (!ignored.A(node)) {
				yValues.add(new Double(graph.O(node)));
			}
		}
		return yValues;
	}
	
	private ArrayList collectXs(final NA graph, final X columns) {
		ArrayList xValues1 = new ArrayList();
		for (E cit = columns.N(); cit.C(); cit.B()) {
			Y cnode = cit.I();
			if (!ignored.A(cnode)) {
				xValues1.add(new Double(graph.S(cnode)));
			}
		}
		return xValues1;
	}
	
		
	private static class SegmentComparator implements Comparator {		
		/**
		 * Orders segments for which x() holds first, then compares
		 * by y() and finally by hash code.
		 */
		public int compare(final Object o1, final Object o2) {
			Segments.Segment s1 = (Segments.Segment) o1;
			Segments.Segment s2 = (Segments.Segment) o2;
			
			if (s1.x() && !s2.x()) {
				return -1;
			}
			if (!s1.x() && s2.x()) {
				return 1;
			}
			
			int y = s1.y() - s2.y();
			if (y < 0) {
				return -1;
			}
			if (y > 0) {
				return 1;
			}
			
			// TreeSet drops segments that compare as 0, so the hash code separates segments tied
			// on x() and y().
			y = s1.hashCode() - s2.hashCode();
			if (y < 0) {
				return -1;
			}
			if (y > 0) {
				return 1;
			}
			return 0;
		}
	}
	
	/**
	 * Orders segments by how far they lie from a reference point.
	 */
	private static class DistanceComparator implements Comparator {
		private M reference;

		DistanceComparator(final M reference) {
			this.reference = reference;
		}
		
		/**
		 * Compares two segments for priority.
		 * Returns a negative value or zero if o1 is a nearer segment to the reference point
		 * than o2.
		 * Returns a positive value if o2 is nearer than o1.
		 */
		public int compare(final Object o1, final Object o2) {
			G s2 = (G) o1;
			G s3 = (G) o2;
			
			double d1 = s2.s().B();
			double d2 = s3.s().B();
				
				
			// Truncated to int, so distances differing by less than 1 compare as equal, for
			// example 3.7 and 3.2.
			return (int) (Math.abs(d1 - reference.B()) -
				Math.abs(d2 - reference.B()));
			
		}

	}
}
