package y.layout.G.A;

/**
 * A record attached to a layer.
 */
public interface b {
}
