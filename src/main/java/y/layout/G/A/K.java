package y.layout.G.A;

/**
 * The owner of a node's data.
 */
public interface K {
}
