/*
 * Puts many small interfaces in one class, where the int kind fixed at construction decides how a
 * shared method behaves. Socket matching and adapter building split on kind 9 versus the rest, map
 * creation on kind 28, and toString gives fixed labels for a few kinds. Static helpers build
 * ByteString values from UTF-8 text, byte arrays, hex and Base64. A synchronized lookup resolves
 * cipher suites through the shared CipherSuite.REGISTRY. A parser turns a permission-request
 * result Intent into a map from permission to granted flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;
import kotlin.text.Charsets;

import org.conscrypt.Conscrypt;

public final class CoreFactory implements FloatValueSource, SocketAdapterFactory, LongValueSource, DefaultInstanceSource, MapFactory, CipherSuiteRegistry, PermissionResultParser, DebugNamed {
    /**
     * Shared instances for kinds 0 and 1, which take the default branch of every switch here.
     */
    public static final CoreFactory ZERO_KIND = new CoreFactory(0);
    public static final CoreFactory ONE_KIND = new CoreFactory(1);
    public static final Cache DEFAULT_LOOKUP = new Cache();
    public final int kind;

    public CoreFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is not stored; only kind is kept.
     */
    public CoreFactory(int kind, Object ignored) {
        this.kind = kind;
    }

    @Override
    public float getWeight() {
        return Float.NaN;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        switch (this.kind) {
            case 9:
                String socketPackage = socket.getClass().getName();
                return Strings.startsWith(socketPackage, false, "com.google.android.gms.org.conscrypt.");
            default:
                return ConscryptProvider.AVAILABLE && Conscrypt.isConscrypt(socket);
        }
    }

    @Override
    public long getTimeoutMillis() {
        return Timeouts.TIMEOUT_MILLIS;
    }

    @Override
    public SocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        // Kind 9 walks up the superclass chain from the socket's class until a simple name equals
        // OpenSSLSocketImpl, and wraps that class. Running past the top of the chain raises
        // AssertionError. Other kinds return a new ConscryptProvider.
        switch (this.kind) {
            case 9:
                Class socketClass = sslSocket.getClass();
                Class sslSocketImplClass = socketClass;
                while (!sslSocketImplClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                    sslSocketImplClass = sslSocketImplClass.getSuperclass();
                    if (sslSocketImplClass == null) {
                        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
                    }
                }
                return new OpenSslSocketAdapter(sslSocketImplClass);
            default:
                return new ConscryptProvider();
        }
    }

    @Override
    public DefaultInstance getDefaultInstance() {
        return null;
    }

    /**
     * Fixes kind 16; the SparseMap and ObjectPool created here are not kept.
     */
    public CoreFactory() {
        this.kind = 16;
        new SparseMap(16);
        new ObjectPool();
    }

    public static ByteString encodeUtf8(String receiver) {
        // getClass() makes null input fail with NullPointerException. The UTF-8 bytes form the
        // ByteString, and the source string is stored in its utf8 field.
        receiver.getClass();
        ByteString byteString = new ByteString(Objects.requireNonNull(receiver.getBytes(Charsets.UTF_8)));
        byteString.utf8 = receiver;
        return byteString;
    }

    public static ByteString ofBytes(byte[] bytes) {
        int length = bytes.length;
        // Checks offset 0 and the full length against the array size, then builds the ByteString
        // from ArrayUtils.copyRange over that whole range.
        Checks.checkBounds(bytes.length, 0L, length);
        byte[] copy = ArrayUtils.copyRange(bytes, 0, length);
        return new ByteString(copy);
    }

    public static ByteString decodeHex(String str) {
        // Odd-length input is logged and returns null. Otherwise output byte i comes from
        // characters 2i and 2i+1, the first digit value shifted left four bits plus the second, so
        // 6 characters give 3 bytes.
        if (str.length() % 2 != 0) {
            Platform.logError("Unexpected hex string: ".concat(str));
            return null;
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        int i = 0;
        while (i < length) {
            int pos1 = i * 2;
            bytes[i] = (byte) ((HexUtil.digitValue(str.charAt(pos1)) << 4) + HexUtil.digitValue(str.charAt(pos1 + 1)));
            i++;
        }
        return new ByteString(bytes);
    }

    public static ByteString decodeBase64(String str) {
        byte[] decoded;
        str.getClass();
        // Trailing '=', newline, carriage return, space and tab are stripped first, so padding
        // never counts toward the decoded size.
        int lengthWithoutTrailingSeparators = str.length();
        while (lengthWithoutTrailingSeparators > 0) {
            char last = str.charAt(lengthWithoutTrailingSeparators - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            lengthWithoutTrailingSeparators--;
        }
        // Each character carries 6 bits, so the buffer holds length times 6 over 8 bytes, rounded
        // down. For example, 8 characters give 6 bytes.
        byte[] buffer = new byte[(int) ((lengthWithoutTrailingSeparators * 6L) / 8L)];
        int i = 0;
        int accumulatedChars = 0;
        int word = 0;
        int outIndex = 0;
        while (true) {
            if (i < lengthWithoutTrailingSeparators) {
                // Character codes map to 6-bit values: A-Z to 0-25, a-z to 26-51, digits to 52-61,
                // '+' or '-' to 62, and '/' or '_' to 63. Both the standard and the URL-safe
                // alphabets therefore decode. Any other non-whitespace character makes the result
                // null.
                int bits = str.charAt(i);
                if (65 <= bits && bits < 91) {
                    bits -= 65;
                } else if (97 <= bits && bits < 123) {
                    bits -= 71;
                } else if (48 <= bits && bits < 58) {
                    bits += 4;
                } else if (bits != 43 && bits != 45) {
                    if (bits != 47 && bits != 95) {
                        if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                            return null;
                        }
                        // Whitespace inside the input is skipped.
                        i++;
                        continue;
                    } else {
                        bits = 63;
                    }
                } else {
                    bits = 62;
                }
                word = (word << 6) | bits;
                accumulatedChars++;
                // Every fourth character completes 24 bits in word, which are written out as three
                // bytes, high byte first.
                if (accumulatedChars % 4 == 0) {
                    buffer[outIndex] = (byte) (word >> 16);
                    buffer[outIndex + 1] = (byte) (word >> 8);
                    buffer[outIndex + 2] = (byte) word;
                    outIndex += 3;
                }
                i++;
            } else {
                // A single leftover character holds only 6 bits and is rejected. Two leftovers
                // hold 12 bits, and the shifts keep the top 8 as one byte. Three leftovers hold 18
                // bits, shifted by 6 to give two bytes.
                switch (accumulatedChars % 4) {
                    case 1:
                        return null;
                    case 2:
                        buffer[outIndex++] = (byte) ((word << 12) >> 16);
                        break;
                    case 3:
                        int shifted = word << 6;
                        buffer[outIndex++] = (byte) (shifted >> 16);
                        buffer[outIndex++] = (byte) (shifted >> 8);
                        break;
                    default:
                        break;
                }
                // When whitespace inside the input was skipped, outIndex falls short of the
                // computed size and a trimmed copy is returned.
                if (outIndex == buffer.length) {
                    decoded = buffer;
                } else {
                    decoded = Arrays.copyOf(buffer, outIndex);
                }
                return new ByteString(decoded);
            }
        }
    }

    public CoreFactory(TouchView touchView) {
        // The TouchView argument is not stored; this constructor only fixes kind 5 and touches
        // ViewConfig.INSTANCE.
        this.kind = 5;
        ViewConfig.INSTANCE.getClass();
    }

    @Override
    public Object newConcurrentMap() {
        // Kind 28 gives a sorted ConcurrentSkipListMap; any other kind gives a ConcurrentHashMap.
        switch (this.kind) {
            case 28:
                return new ConcurrentSkipListMap();
            default:
                return new ConcurrentHashMap();
        }
    }

    public synchronized CipherSuite getCipherSuite(String name) {
        // On a registry miss, the lookup retries with the TLS_ and SSL_ prefixes swapped, so TLS_X
        // finds an entry stored as SSL_X. If that also misses, a new CipherSuite is created.
        // Either result is stored under the requested name, so later calls return the same
        // instance.
        CipherSuite cipherSuite;
        name.getClass();
        LinkedHashMap registry = CipherSuite.REGISTRY;
        cipherSuite = (CipherSuite) registry.get(name);
        if (cipherSuite == null) {
            String alternateName = name;
            if (Strings.startsWith(name, false, "TLS_")) {
                alternateName = "SSL_" + name.substring(4);
            } else if (Strings.startsWith(name, false, "SSL_")) {
                alternateName = "TLS_" + name.substring(4);
            }
            CipherSuite alternate = (CipherSuite) CipherSuite.REGISTRY.get(alternateName);
            if (alternate == null) {
                alternate = new CipherSuite(name);
            }
            registry.put(name, alternate);
            cipherSuite = alternate;
        }
        return cipherSuite;
    }

    public static CipherSuite registerCipherSuite(String name) {
        // Adds or replaces the registry entry directly, without the prefix fallback that
        // getCipherSuite uses.
        CipherSuite cipherSuite = new CipherSuite(name);
        CipherSuite.REGISTRY.put(name, cipherSuite);
        return cipherSuite;
    }

    /**
     * Any result code but RESULT_OK, a null intent or a missing extra gives an empty map.
     */
    public Map parsePermissionResult(Intent intent, int resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            return EmptyMaps.EMPTY;
        }
        if (intent == null) {
            return EmptyMaps.EMPTY;
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return EmptyMaps.EMPTY;
        }
        ArrayList granted = new ArrayList(grantResults.length);
        // A grant code becomes true only when it equals PERMISSION_GRANTED; any other code becomes
        // false.
        for (int result : grantResults) {
            granted.add(Boolean.valueOf(result == PackageManager.PERMISSION_GRANTED));
        }
        ArrayList permissionList = ArrayUtils.asList(permissions);
        Iterator permissionIterator = permissionList.iterator();
        Iterator grantedIterator = granted.iterator();
        // Permissions and flags are paired by position and stop at the shorter list, so two
        // permissions with one result give a single pair.
        ArrayList pairs = new ArrayList(Math.min(CollectionSizes.sizeOf(permissionList), CollectionSizes.sizeOf(granted)));
        while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
            Object permission = permissionIterator.next();
            Object isGranted = grantedIterator.next();
            pairs.add(new Pair(permission, isGranted));
        }
        return MapUtils.toMap(pairs);
    }

    @Override
    public String toString() {
        // Kinds 12 to 15, 24 and 25 have fixed labels; any other kind falls back to Object's
        // default string.
        switch (this.kind) {
            case 12:
                return "Arrangement#Center";
            case 13:
                return "Arrangement#End";
            case 14:
                return "Arrangement#Start";
            case 15:
                return "Arrangement#Top";
            case 24:
                return "Empty";
            case 25:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
