/*
 * Tests CoreFactory's static byte-string helpers and instances picked by an int kind: a
 * cipher-suite registry, small factories, and socket adapters. The socket test compares a real
 * Conscrypt TLS socket with a do-nothing SSLSocket subclass.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.ConcurrentSkipListMap;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import org.junit.Test;

public class CoreFactoryTest {
    @Test
    public void byteStrings() {
        ByteString s = CoreFactory.encodeUtf8("hé");
        // é is two UTF-8 bytes, 0xC3 0xA9, shown here as signed Java bytes.
        assertArrayEquals(new byte[] {'h', -61, -87}, s.data);
        assertEquals("hé", s.utf8);
        byte[] src = {1, 2};
        ByteString copy = CoreFactory.ofBytes(src);
        // Changing the source array afterwards leaves the ByteString alone, so ofBytes copies it.
        src[0] = 9;
        assertEquals(1, copy.data[0]);
        // Hex digits may be either case; an odd length gives null, but a non-hex digit throws.
        assertArrayEquals(new byte[] {10, -1}, CoreFactory.decodeHex("0aFf").data);
        assertNull(CoreFactory.decodeHex("abc"));
        assertThrows(IllegalArgumentException.class, () -> CoreFactory.decodeHex("0g"));
        assertArrayEquals(new byte[] {'M'}, CoreFactory.decodeBase64("TQ==").data);
        // +/8A and -_8= decode to the same bytes, so both the standard and URL-safe alphabets are
        // accepted, and the newline is skipped.
        assertArrayEquals(new byte[] {-5, -1, 0, -5, -1}, CoreFactory.decodeBase64("+/8A-_\n8=").data);
        // An invalid character gives null, and so do five characters, which leave a lone 6-bit
        // remainder.
        assertNull(CoreFactory.decodeBase64("TW*u"));
        assertNull(CoreFactory.decodeBase64("TWFuT"));
    }

    @Test
    public void cipherSuitesAndSmallFactories() {
        CoreFactory registry = new CoreFactory(0);
        CipherSuite tls = CoreFactory.registerCipherSuite("TLS_X");
        // A suite registered under TLS_ is found again by its SSL_ name.
        assertSame(tls, registry.getCipherSuite("SSL_X"));
        CipherSuite fresh = registry.getCipherSuite("SSL_Y");
        // An unknown name is created once and then cached.
        assertSame(fresh, registry.getCipherSuite("SSL_Y"));
        // Registering the same name again makes a new object.
        assertNotSame(tls, CoreFactory.registerCipherSuite("TLS_X"));
        assertTrue(Float.isNaN(CoreFactory.ZERO_KIND.getWeight()));
        // Kind 28 makes a sorted skip-list map, and kind 3 makes some other map.
        assertTrue(new CoreFactory(28).newConcurrentMap() instanceof ConcurrentSkipListMap);
        assertFalse(new CoreFactory(3).newConcurrentMap() instanceof ConcurrentSkipListMap);
        assertEquals("Arrangement#Center", new CoreFactory(12).toString());
    }

    @Test
    public void socketAdapters() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        context.init(null, null, null);
        SSLSocket conscrypt = (SSLSocket) context.getSocketFactory().createSocket();
        SSLSocket plain = new PlainSocket();
        CoreFactory gms = new CoreFactory(9);
        CoreFactory other = CoreFactory.ZERO_KIND;
        // Kind 9 rejects the Conscrypt socket that ZERO_KIND accepts, and ZERO_KIND rejects the
        // plain one.
        assertFalse(gms.matchesSocket(conscrypt));
        assertTrue(other.matchesSocket(conscrypt));
        assertFalse(other.matchesSocket(plain));
        // Kind 9 wraps the Conscrypt socket in an adapter for its OpenSSLSocketImpl class, but
        // fails with AssertionError on the plain socket.
        assertEquals("org.conscrypt.OpenSSLSocketImpl", ((OpenSslSocketAdapter) gms.buildSocketAdapter(conscrypt)).sslSocketClass.getName());
        assertThrows(AssertionError.class, () -> gms.buildSocketAdapter(plain));
        assertTrue(other.buildSocketAdapter(plain) instanceof ConscryptProvider);
    }

    // Not Conscrypt's; the JDK's fails once Robolectric puts Conscrypt first.
    static class PlainSocket extends SSLSocket {
        /**
         * Every abstract method is filled with no behaviour; only the socket's class matters to
         * the adapters.
         */
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) { }
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) { }
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) { }
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) { }
        public void startHandshake() { }
        public void setUseClientMode(boolean b) { }
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean b) { }
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) { }
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) { }
        public boolean getEnableSessionCreation() { return true; }
    }
}
