package y.layout.rows;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import y.A.E;
import y.A.H;
import y.A.I;
import y.A.J;
import y.A.K;
import y.A.Y;
import y.A.Z;
import y.A.a;
import y.D.X;
import y.D.d;
import y.H.N;
import y.layout.C.L;
import y.layout.G.A.DA;
import y.layout.G.A.PA;
import y.layout.G.A.U;
import y.layout.G.A.b;
import y.layout.G.A.f;
import y.layout.G.A.i;
import y.layout.G.P;
import y.layout.G.Q;
import y.layout.NA;
import y.layout.q;

/**
 * Layout helper that assigns the nodes of a graph to rows and computes
 * the vertical space that is available to a node within its row.
 */
class RowLayouter {

	/**
	 * Extra padding, beyond gap and the node's own size values, added on every side of the box
	 * from computeNodeBox.
	 */
	private static final double MARGIN = 100;

	private I rowOf;
	private double[] maxYs;
	private double[] minYs;
	private double[] averages;
	private boolean[] occupied;
	private double[] heights;
	
	private double gap;
	
	
	/**
	 * Creates a new RowLayouter that will take the given gap between nodes into account.
	 */
	RowLayouter(final double gap) {
		this.gap = gap;
	}
	
	/**
	 * Assigns the nodes of the specified graph to rows and records the extent of every row.
	 */
	public void layout(final NA graph, final L ignoredNodes) {
		// getRow and getRowBox read this map, so they are only valid after layout has run.
		rowOf = d.C();
		
		Rectangle2D bounds = graph.ç();
		
		I dataMap = d.C();
		J edgeDataMap = d.B();
		U context = new DataAdapter(dataMap, edgeDataMap);
		
		// 1. create NodeInfo for every node
		for (E nodes = graph.Ñ(); nodes.C(); nodes.B()) {
			Y node = nodes.I();
			// Nodes that no row lists after both passes keep -1, and getRowBox returns null for
			// them.
			rowOf.A(node, -1);
			// Row.A(Y) casts the context entry of a node to NodeInfo and calls it, so every node
			// needs its RowNode before rows are built.
			dataMap.A(node, new RowNode(null, null, null));
		}
		
		// 2. assign the nodes to rows
		i rows = new RowList(context);
		K placeholders = graph.G(LayoutKeys.PLACEHOLDER_NODES_DPKEY);
		
		// 2a) hide ignored and placeholder nodes, remember the placeholders
		X tmp = new X(graph);
		y.A.X buffer = new y.A.X();
		for (E nodes = graph.Ñ(); nodes.C(); nodes.B()) {
			Y node = nodes.I();
			// Ignored nodes stay hidden until tmp.J(), so neither row pass sees them and no row
			// lists them.
			if (ignoredNodes.A(node)) {
				tmp.B(node);
			} else if (placeholders.B(node)) {
				buffer.add(node);
				tmp.B(node);
			}
		}
			
		// Edges for which e.Y() holds are hidden as well, after the node hiding.
		for (Z edges = graph.É(); edges.C(); edges.B()) {
			H e = edges.K();
			if (e.Y()) {
				tmp.C(e);
			}
		}
		
		// 2b) compute the initial row assignment
		Q rowAssigner = new Q();
		rowAssigner.M(30d);
		rowAssigner.A(graph, rows, context);
		
		// 2c) bring back the placeholder nodes
		tmp.A(buffer, true);
		
		// The same edge pass runs again so that any such edge visible at this point is hidden
		// before the second pass.
		for (Z edges = graph.É(); edges.C(); edges.B()) {
			H e = edges.K();
			if (e.Y()) {
				tmp.C(e);
			}
		}
			
		// The placeholder map is registered only for the duration of placeholderAssigner.A and
		// removed right after.
		graph.A(y.layout.G.A.J.Ґ, placeholders);
		PA placeholderAssigner = new PA(new P());
		placeholderAssigner.A(graph, rows, context);
		graph.J(y.layout.G.A.J.Ґ);
		
			
		// Sized from the row count after both passes, so every index stored in rowOf is valid in
		// these arrays.
		maxYs = new double[rows.B()];
		minYs = new double[rows.B()];
		heights = new double[rows.B()];
		averages = new double[rows.B()];
		occupied = new boolean[rows.B()];
		
		// record the vertical extent and the average position of every row
		for (int i = 0; i < rows.B(); i++) {
			f row = rows.B(i);
			// maxYs[i] only goes down to the smallest graph.N and minYs[i] only up to the largest
			// N+X of non-placeholder nodes. Starting at opposite graph edges lets the first node
			// win; a row without such nodes keeps the bounds values.
			maxYs[i] = bounds.getMaxY(); 
			minYs[i] = bounds.getMinY();
			
			int count = 0;
			for (E nodes = row.A().N(); nodes.C(); nodes.B()) {
				Y node = nodes.I();
					
				// Placeholders still count toward heights, though not toward the extent or the
				// average.
				heights[i] = Math.max(heights[i], graph.X(node));
				rowOf.A(node, i);
				
				if (!placeholders.B(node)) {
					count++;
					
					averages[i] += graph.O(node);
					
					maxYs[i] = Math.min(maxYs[i], graph.N(node));
					minYs[i] = Math.max(minYs[i], graph.N(node) + graph.X(node));
					// Example: nodes with N=10, X=20 and N=50, X=10 give maxYs 10, minYs 60 and
					// height 50.
					heights[i] = Math.max(heights[i], minYs[i] - maxYs[i]);
				}
			}
			
			// Rows holding only placeholders stay unoccupied with average 0; dividing only when
			// count > 0 avoids dividing by zero.
			if (count > 0) {
				occupied[i] = true;
				averages[i] /= count;
			}
		}	
		
		// 3. restore the hidden graph elements
		tmp.J();
	}
	
	
	/**
	 * Gets the row of the specified node.
	 */
	public int getRow(final Y node) {
		return rowOf.A(node);
	}
	
	/**
	 * Gets the bounding box for a node given its current row.
	 */
	public y.H.K getRowBox(
		final Y node, final NA graph, final I placeholders) {
		
		int rowId = rowOf.A(node);		
		if (rowId < 0) {
			return null;
		}
		
		Rectangle2D nodeBox = computeNodeBox(graph, node, placeholders);
		
		double minY = nodeBox.getMinY();
		double minYAvg = nodeBox.getMinY();
			
		boolean found = false;
		// The nearest occupied row above gives the upper limit: its minYs value plus gap.
		for (int i = rowId - 1; i >= 0; i--) {
			if (occupied[i]) {
				minY = minYs[i] + gap;
				minYAvg = averages[i];
				found = true;
				break;
			}
		}
	
		double maxY = nodeBox.getMaxY();
		double maxYAvg = nodeBox.getMaxY();
		
		double move = 0;
		
		// Empty rows below add their height plus gap to move until an occupied row gives the lower
		// limit: its maxYs value minus gap.
		for (int i = rowId + 1; i < occupied.length; i++) {
			if (!occupied[i]) {
				move += heights[i] + gap;
			} else {
				maxY = maxYs[i] - gap;
				maxYAvg = averages[i];
				break;
			}
		}
		
		// With no occupied row above, all limits shift up by move. Example: two empty rows of
		// heights 30 and 40 with gap 10 give move 90.
		if (!found) {
			minY -= move;
			minYAvg -= move;
			maxY -= move;
			maxYAvg -= move;
		}
		
		// A strict comparison, so a span exactly equal to graph.X(node) falls through to the
		// averages.
		if (maxY - minY > graph.X(node)) {
			return new y.H.K(nodeBox.getX(), minY, 
				nodeBox.getWidth(), maxY - minY);		
		} else {
			if (maxYAvg - minYAvg > graph.X(node)) {
				return new y.H.K(nodeBox.getX(), minYAvg, 
					nodeBox.getWidth(), maxYAvg - minYAvg);
			} else {
				// center a box of the node's height between the two averages
				double move2 = ((minYAvg - maxYAvg) + graph.X(node)) * 0.5;
				// Example: minYAvg 100, maxYAvg 120, X 40 give move2 10 and a box from 90 to 130,
				// centered on 110.
				return new y.H.K(nodeBox.getX(), minYAvg - move2, nodeBox.getWidth(), graph.X(node));
			}
		}
	}
	
	
	/**
	 * Bounds all nodes that placeholders holds, or every node when it is null, widened on each
	 * side by gap, MARGIN and the size values of n. If no node matches, a box at the origin with
	 * n's size is returned.
	 */
	private Rectangle2D computeNodeBox(
		final NA graph, final Y n, final K placeholders) {
		
		boolean set = false;
		
		y.H.I size = graph.T(n);
		
		double minX = Double.MAX_VALUE;
		double minY = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		q box;
		for (E en = graph.Ñ(); en.C(); en.B()) {
			if (placeholders == null || placeholders.B(en.I())) {
				set = true;
				box = graph.W(en.I());
				minX = Math.min(minX, box.C());
				minY = Math.min(minY, box.A());
				maxX = Math.max(maxX, box.C() + box.B());
				maxY = Math.max(maxY, box.A() + box.D());
			}
		}
		
		if (set) {
			// Example: minX 0, maxX 100, gap 10, size.z() 20 give x -130 and width 360.
			return new Rectangle2D.Double(
				minX  - gap - size.z() - MARGIN, 
				minY  - gap - size.¢() - MARGIN, 
				maxX - minX + 2*(gap + MARGIN + size.z()), 
				maxY - minY + 2*(gap + MARGIN + size.¢()));
		} else {
			return new Rectangle2D.Double(0,0,size.z(), size.¢());
		}
	}
	
	
	/**
	 * Serves the RowNode entries created in layout, cast to DA; edge entries come from edgeData.
	 */
	private static final class DataAdapter implements U {
		I nodeData;
		J edgeData;
		
		public DataAdapter(final I nodeData, final J edgeData) {
			this.nodeData = nodeData;
			this.edgeData = edgeData;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.U#A(y.A.H)
		 */
		public y.layout.G.A.NA A(final H e) {
			return (y.layout.G.A.NA) edgeData.D(e);
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.U#A(y.A.Y)
		 */
		public DA A(final Y n) {
			return (DA) nodeData.D(n);
		}
	}
	
	
	private static interface NodeInfo extends DA {
		void B(final f row);
		
		void C(final int pos);
		
		void C(final Y node);
		
		void B(final y.layout.G.A.D group);
		
		y.A.L C(final H e);

		void B(final y.A.L it);
		
	}
	
	
	private static final class RowList implements i {
		final List rows;
		final U context;
		boolean dirty;
		
		RowList(final U context) {
			rows = new ArrayList();
			this.context = context;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.i#A()
		 */
		public i A() {
			return new RowList(context);
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.i#B(int)
		 */
		public f B(final int i) {
			return (f) rows.get(i); 
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.i#A(byte, int)
		 */
		public f A(final byte rowpos, final int index) {
			// Inserting before the end shifts later rows, so indices are marked stale. Appending
			// keeps them right, and an index past the end throws.
			if (rows.size() > index) {
				Row row = new Row(rowpos, index);
				rows.add(index, row);
				dirty = true;
				return row;
			} else {
				if (rows.size() == index) {
					Row row = new Row(rowpos, index);
					rows.add(row);
					return row;
				} else {
					throw new IndexOutOfBoundsException();
				}
			}
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.i#A(int)
		 */
		public void A(final int index) {
			// Removing the last row leaves the others' indices right. The removed row gets -1 so a
			// second Row.C() on it throws.
			if (index < rows.size() - 1) {
				dirty = true;
			}
			((Row) rows.remove(index)).index = -1;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.i#B()
		 */
		public int B() {
			return rows.size();
		}
		
		/**
		 * Renumbers lazily; Row.B() calls this before returning an index.
		 */
		void D() {
			if (dirty) {
				for (int i = 0; i < rows.size(); i++) {
					((Row) rows.get(i)).index = i;
				}
				dirty = false;
			}
		}
		
		final class Row implements f {
			a edges;
			int index;
			y.A.X nodes;
			byte kind;
			
			public void C() {
				if (index < 0) {
					throw new IllegalStateException();
				}
				// B() is used so the index is current when rows were shifted.
				RowList.this.A(B());
			}
			
			public Row(final byte kind, final int index) {
				nodes = new y.A.X();
				edges = new a();
				this.index = index;
				this.kind = kind;
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#A(y.A.Y)
			 */
			public void A(final Y n) {
				// The position is the size before adding, so positions run from 0.
				NodeInfo data = (NodeInfo) context.A(n);
				data.B(this);
				data.C(nodes.size());
				nodes.add(n);
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#B()
			 */
			public int B() {
				if (dirty) {
					RowList.this.D();
				}
				return index;
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#F()
			 */
			public b F() {
				return null;
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#A(y.layout.G.A.b)
			 */
			public void A(final b rec) {
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#A()
			 */
			public y.A.X A() {
				return nodes;
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#D()
			 */
			public byte D() {
				return kind;
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#A(y.A.a)
			 */
			public void A(final a newList) {
				// Reorders in place; both lists must be the same size, and each node's position
				// becomes its new index.
				if (newList.size() != nodes.size()) {
					throw new IllegalArgumentException();
				}
				
				y.A.L source = newList.K();
				y.A.L target = nodes.K();
				
				for (int i = 0; source != null; i++) {
					Y node = (Y) source.A();
					target.A(node);
					((NodeInfo) context.A(node)).C(i);
					source = source.C();
					target = target.C();
				}
				
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#B(y.A.Y)
			 */
			public void B(final Y node) {
				// Decrementing i after a removal keeps later positions contiguous. Example:
				// removing b from a, b, c leaves a at 0 and c at 1.
				int i = 0;
				y.A.L it = nodes.K();
				for (; it != null; it = it.C(), i++) {
					if (it.A() == node) {
						nodes.A(it);
						i--;
					} else {
						((NodeInfo) context.A((Y) it.A())).C(i);
					}
				}
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#E()
			 */
			public a E() {
				return edges; 
			}

			/* (non-Javadoc)
			 * @see y.layout.G.A.f#A(y.A.H)
			 */
			public void A(final H edge) {
				edges.add(edge);
			}
		}
	}
	
	private static class RowNode 
		extends NodeBase
		implements NodeInfo {

		a edgeList;
		N[] sizes;
		final y.layout.G.A.J._E mode;
		
		RowNode(final y.layout.G.A.K owner, final y.layout.G.A.D group, y.layout.G.A.J._E mode) {
			super(owner, group);

			// A null mode falls back to J.
			if (mode == null) {
				mode = y.layout.G.A.J._E.J;
			}
			this.mode = mode;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#H()
		 */
		public y.layout.G.A.J._E H() {
			return mode;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#F()
		 */
		public byte F() {
			return 0;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#N()
		 */
		public y.A.L N() {
			return edgeList != null ? edgeList.K() : null;
		}

		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#C(y.A.H)
		 */
		public y.A.L C(final H edge) {
			if (edgeList == null) {
				edgeList = new a();
			}
			return edgeList.E(edge);
		}

		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#B(y.A.L)
		 */
		public void B(final y.A.L it) {
			// Requires an earlier C(edge) call, since edgeList is only created there.
			edgeList.A(it);
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#A()
		 */
		public int A() {
			return edgeList != null ? edgeList.size() : 0;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#A(int, y.layout.q)
		 */
		public N A(final int side, final q box)
				throws UnsupportedOperationException {
			
			// One cached N per side 0 to 3, built from the first box passed for that side; later
			// boxes are ignored. Other side values throw ArrayIndexOutOfBoundsException.
			if (sizes == null) {
				sizes = new N[4];
			}
			
			if (sizes[side] == null) {
				switch (side) {		
					case 0:
						sizes[side] = new N(0, box.B(), 0);
						break;
					case 1:
						sizes[side] = new N(0, box.D(), box.B());
						break;
					case 2:
						sizes[side] = new N(0, box.B(), box.D());
						break;
					case 3:
						sizes[side] = new N(0, box.D(), 0);
						break;
				}
			}
			
			return sizes[side];
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#A(int)
		 */
		public N A(final int side) {
			if (sizes == null) {
				return null;
			}
			return sizes[side];
		}
	}
	
	
	private abstract static class NodeBase implements NodeInfo {
		final y.layout.G.A.K owner;
		y.layout.G.A.D group;
		Y representative;
		int position;
		
		NodeBase(final y.layout.G.A.K owner, final y.layout.G.A.D group) {
			this.owner = owner;
			this.group = group;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#H()
		 */
		public y.layout.G.A.J._E H() {
			return y.layout.G.A.J._E.J;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#J()
		 */
		public final y.layout.G.A.D J() {
			return group;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#K()
		 */
		public final y.layout.G.A.K K() {
			return owner;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#C()
		 */
		public H C() {
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#I()
		 */
		public Y I() {
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#G()
		 */
		public int G() {
			// Requires B(f) to have set a row first.
			return row.B();
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#D()
		 */
		public Y D() {
			return null;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#E()
		 */
		public int E() {
			return position;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#D(y.A.H)
		 */
		public void D(final H edg) {
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#D(y.A.Y)
		 */
		public void D(final Y nd) {
			throw new UnsupportedOperationException();
		}

		f row;
		
		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#B(y.layout.G.A.f)
		 */
		public void B(final f row) {
			this.row = row;
		}

		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#C(int)
		 */
		public void C(final int pos) {
			position = pos;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#L()
		 */
		public i L() {
			return null;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#B()
		 */
		public Object B() {
			return null;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#M()
		 */
		public Y M() {
			return representative;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#C(y.A.Y)
		 */
		public void C(final Y representative) {
			this.representative = representative;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#N()
		 */
		public y.A.L N() {
			return null;
		}

		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#C(y.A.H)
		 */
		public y.A.L C(final H e) {
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#B(y.A.L)
		 */
		public void B(final y.A.L it) {
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#A()
		 */
		public int A() {
			return 0;
		}
		
		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#A(int)
		 */
		public N A(final int side) {
			return null;
		}

		/* (non-Javadoc)
		 * @see y.layout.G.A.DA#A(int, y.layout.q)
		 */
		public N A(final int side, final q box)
				throws UnsupportedOperationException {
			throw new UnsupportedOperationException();
		}

		/* (non-Javadoc)
		 * @see y.layout.rows.RowLayouter.NodeInfo#B(y.layout.G.A.D)
		 */
		public void B(final y.layout.G.A.D group) {
			this.group = group;
		}
	}
}
