/*
 * Marker interface with no members; SocketAdapterFactory returns instances of it.
 */
package unnamed;

public interface SocketAdapter {
}
