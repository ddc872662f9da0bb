/*
 * Builds four small inputs in turn and prints what each part gives back. The first is a graph of
 * three stacked nodes, a placeholder whose center (115) lies inside the middle node's span of 100
 * to 130, and one node passed as ignored. The second reuses that graph: two of its nodes become
 * columns and a newly created node becomes a row. The third is a triangle whose edges are split
 * before faces are traced, and the fourth is a two-level Swing tree shown through the cell
 * renderer.
 */
package y.layout.rows;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import y.A.H;
import y.A.I;
import y.A.X;
import y.A.Y;
import y.D.d;
import y.H.M;
import y.layout.B.A.B.R;
import y.layout.C.L;
import y.layout.NA;
import y.layout.planar.G;
import y.support.PlaceholderNode;
import y.view.tree.RootLabelTreeCellRenderer;

/**
 * A short example: builds a small input for each part of the library and prints what it gives
 * back.
 */
public class Example {

	public static void main(final String[] args) {
		// rows: three bands, a placeholder in the middle one and an ignored node
		NA graph = new NA();
		Y top = graph.createNode(0, 0, 40, 30);
		Y middle = graph.createNode(0, 100, 40, 30);
		Y bottom = graph.createNode(0, 200, 40, 30);
		Y placeholder = graph.createNode(60, 105, 20, 20);
		Y ignored = graph.createNode(120, 100, 20, 20);
		// I.B answers true only for values equal to Boolean.TRUE, so this map marks the
		// placeholder alone.
		I placeholders = d.C();
		placeholders.A(placeholder, Boolean.TRUE);
		graph.A(LayoutKeys.PLACEHOLDER_NODES_DPKEY, placeholders);
		// L ignores the graph it is given and acts as a plain set of nodes.
		L ignoredNodes = new L(graph);
		ignoredNodes.add(ignored);
		RowLayouter rows = new RowLayouter(10);
		// The ignored nodes are passed separately, while the placeholder is known only through the
		// provider registered above.
		rows.layout(graph, ignoredNodes);
		for (Y node : new Y[] {top, middle, bottom, placeholder, ignored}) {
			System.out.println("row of " + node + ": " + rows.getRow(node));
		}
		y.H.K box = rows.getRowBox(placeholder, graph, placeholders);
		// On the rectangle, ¥ is the top y and ¢ the height, so the second number printed is the
		// bottom edge.
		System.out.println("row box of " + placeholder + ": y " + box.¥() + " to " + (box.¥() + box.¢()));

		// candidates: the top and middle nodes as columns, one new node as a row
		X columns = new X();
		columns.add(top);
		columns.add(middle);
		X rowNodes = new X();
		// This node is created after the layout ran, so it was not among the nodes laid out above.
		rowNodes.add(graph.createNode(200, 50, 20, 20));
		for (Object o : new CandidateFinder().buildCandidates(graph, columns, rowNodes,
			new Regions.Region(-1000, -1000, 2000, 2000), new M(0, 0), true)) {
			Segments.Segment segment = (Segments.Segment) o;
			// Segment.x is true when both ends share the same y.
			System.out.println((segment.x() ? "horizontal" : "vertical") + " segment from ("
				+ segment.s().A() + ", " + segment.s().B() + "), preference " + segment.y());
		}

		// planar faces: a triangle whose edges get mirrors
		NA triangle = new NA();
		Y a = triangle.createNode(0, 0, 10, 10);
		Y b = triangle.createNode(100, 0, 10, 10);
		Y c = triangle.createNode(50, 100, 10, 10);
		H ab = triangle.A(a, b);
		H bc = triangle.A(b, c);
		H ca = triangle.A(c, a);
		// The second argument maps each node to an item whose single method returns null.
		R r = new R(triangle, node -> () -> null);
		r.setPlanar(new G(triangle));
		// The steps here follow the same order as RTest's edges helper: planar data first, then
		// every edge split, nodes sorted, mapper installed, and only then face splitting.
		for (H edge : new H[] {ab, bc, ca}) {
			r.splitEdge(edge);
		}
		r.sortAllNodes();
		r.installMapper();
		r.splitPlanarFace(new y.layout.planar.M(), ab);
		r.printFaces();
		System.out.println("edge order of " + a + ": " + r.getInnerEdges(a));

		// tree renderer: a placeholder root with one child
		PlaceholderNode root = new PlaceholderNode();
		DefaultMutableTreeNode child = new DefaultMutableTreeNode("Child");
		root.add(child);
		JTree tree = new JTree(root);
		RootLabelTreeCellRenderer renderer = new RootLabelTreeCellRenderer();
		for (Object value : new Object[] {root, child}) {
			// The arguments follow the Swing order: not selected, expanded, not a leaf, row 0, no
			// focus, and they are the same for the root and the child.
			JLabel label = (JLabel) renderer.getTreeCellRendererComponent(tree, value, false, true,
				false, 0, false);
			System.out.println("tree cell shows: " + label.getText());
		}
	}
}
