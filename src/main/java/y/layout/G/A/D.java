package y.layout.G.A;

/**
 * A group of nodes that is placed together.
 */
public interface D {
}
