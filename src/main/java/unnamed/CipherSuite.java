/*
 * Names a cipher suite by its Java name; the shared static REGISTRY maps names to instances in
 * insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuite {
    // Suites by name; a suite found under its TLS_/SSL_ twin is cached under both names.
    public static final LinkedHashMap<String, CipherSuite> REGISTRY = new LinkedHashMap<>();
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }
}
