/*
 * Stores the given socket class and adds no behaviour of its own.
 */
package unnamed;

// Adapter bound to the OpenSSLSocketImpl class that a socket extends.
public final class OpenSslSocketAdapter implements SocketAdapter {
    public final Class<?> sslSocketClass;

    public OpenSslSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
