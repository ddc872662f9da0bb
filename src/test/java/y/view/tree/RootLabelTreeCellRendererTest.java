/*
 * Checks that RootLabelTreeCellRenderer shows a label in place of a PlaceholderNode root's own
 * text, that setRootLabel changes that label, and that a wrapped renderer receives the label
 * string instead of the root node.
 */
package y.view.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.junit.Test;

import y.support.PlaceholderNode;

public class RootLabelTreeCellRendererTest {

	/**
	 * Renders the row's node as unselected, expanded, non-leaf and unfocused. The JLabel cast
	 * needs the renderer to hand back a label, as DefaultTreeCellRenderer does.
	 */
	private static String text(JTree tree, int row) {
		Object value = tree.getPathForRow(row).getLastPathComponent();
		Component c = tree.getCellRenderer().getTreeCellRendererComponent(tree, value, false, true,
			false, row, false);
		return ((JLabel) c).getText();
	}

	@Test
	public void placeholderRootShowsTheRootLabel() {
		PlaceholderNode root = new PlaceholderNode();
		root.add(new DefaultMutableTreeNode("Alpha"));
		root.add(new DefaultMutableTreeNode("Beta"));
		JTree tree = new JTree(root);
		RootLabelTreeCellRenderer renderer = new RootLabelTreeCellRenderer();
		tree.setCellRenderer(renderer);

		// "Root" is what a new renderer shows before setRootLabel is called; child rows keep their
		// own text.
		assertEquals("Root", text(tree, 0));
		assertEquals("Alpha", text(tree, 1));
		assertEquals("Beta", text(tree, 2));
		renderer.setRootLabel("Projects");
		assertEquals("Projects", text(tree, 0));

		final List received = new ArrayList();
		// The delegate records every value it is given, so the test can see what the wrapper
		// passed down.
		tree.setCellRenderer(new RootLabelTreeCellRenderer(new DefaultTreeCellRenderer() {
			public Component getTreeCellRendererComponent(JTree t, Object value, boolean selected,
				boolean expanded, boolean leaf, int row, boolean hasFocus) {
				received.add(value);
				return super.getTreeCellRendererComponent(t, value, selected, expanded, leaf, row,
					hasFocus);
			}
		}));
		text(tree, 0);
		// The new wrapper has the default label, so the delegate receives "Root" and never the
		// root node itself.
		assertTrue(received.contains("Root"));
		assertFalse(received.contains(root));
	}
}
