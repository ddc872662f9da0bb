/*
 * Wraps another tree cell renderer and hands it a configurable label in place of any
 * PlaceholderNode value, so the wrapped renderer draws that label.
 */
package y.view.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import y.support.PlaceholderNode;

public class RootLabelTreeCellRenderer
  implements TreeCellRenderer
{
  private TreeCellRenderer renderer;
  /**
   * Defaults to "Root"; any object is accepted and handed to the delegate as the cell value.
   */
  private Object rootLabel;
  
  public RootLabelTreeCellRenderer()
  {
    this(new DefaultTreeCellRenderer());
  }
  
  public RootLabelTreeCellRenderer(TreeCellRenderer renderer)
  {
    this.renderer = renderer;
    this.rootLabel = "Root";
  }
  


  public Object getRootLabel()
  {
    return this.rootLabel;
  }
  



  public void setRootLabel(Object rootLabel)
  {
    this.rootLabel = rootLabel;
  }
  



  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
  {
    // placeholder nodes are displayed with the root label instead
    if (value instanceof PlaceholderNode)
    {
      value = this.rootLabel;
    }
    // All other arguments pass through unchanged, so styling stays with the delegate.
    return this.renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
  }
}
