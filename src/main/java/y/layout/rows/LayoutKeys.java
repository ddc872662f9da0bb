package y.layout.rows;

/**
 * Keys of the data providers that the row layout reads.
 */
public interface LayoutKeys {

	/**
	 * The key of the graph's provider that marks placeholder nodes.
	 */
	Object PLACEHOLDER_NODES_DPKEY = "PLACEHOLDER_NODES_DPKEY";
}
