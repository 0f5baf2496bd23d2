/*
 * Holds an AES key spec for GCM use and builds the matching parameter spec for a given IV.
 */
package unnamed;

import android.os.Build;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKey {
    public static final ParameterFactory parameterFactory = new ParameterFactory(7);
    public final SecretKeySpec keySpec;

    public AesGcmKey(byte[] keyValue) {
        // When FipsSupport does not report support for value 2, the constructor logs the reason
        // and throws, so no instance is made.
        if (!FipsSupport.supports(2)) {
            Platform.logFailure("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        KeySizeValidator.validate(keyValue.length);
        this.keySpec = new SecretKeySpec(keyValue, "AES");
    }

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        int usedIvSize = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            Integer apiLevel = Objects.equals(System.getProperty("java.vendor"), "The Android Project") ? Integer.valueOf(Build.VERSION.SDK_INT) : null;
            // API level 19 and below get a plain IvParameterSpec.
            if ((apiLevel == null ? -1 : apiLevel.intValue()) <= Build.VERSION_CODES.KITKAT) {
                return new IvParameterSpec(iv, 0, usedIvSize);
            }
        }
        // Every other case, including JVMs that are not the Android runtime, gets a
        // GCMParameterSpec with a 128-bit authentication tag covering the whole IV.
        return new GCMParameterSpec(128, iv, 0, usedIvSize);
    }
}
