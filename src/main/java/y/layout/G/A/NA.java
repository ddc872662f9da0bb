package y.layout.G.A;

/**
 * The data of an edge during row assignment.
 */
public interface NA {
}
