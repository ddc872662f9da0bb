package y.layout.B.A.A;

/**
 * The tree item of a node.
 */
public interface N extends I {
}
