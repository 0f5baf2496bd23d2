/*
 * Records once, when the class loads, whether Conscrypt can be used in this process.
 */
package unnamed;

import org.conscrypt.Conscrypt;

public final class ConscryptProvider implements SocketAdapter {
    // Conscrypt reports false when its native library cannot load here.
    public static final boolean AVAILABLE = Conscrypt.isAvailable();
}
