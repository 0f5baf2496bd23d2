/*
 * Pairs a test on an SSL socket with a builder that may throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
