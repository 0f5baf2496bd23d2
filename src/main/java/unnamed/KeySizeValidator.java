/*
 * validate returns quietly for 16 or 32 bytes and throws IllegalArgumentException for any other
 * size, 24 included.
 */
package unnamed;

public final class KeySizeValidator {
    // AES-128 and AES-256 only.
    public static void validate(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new IllegalArgumentException("invalid key size: " + sizeInBytes + " bytes; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
