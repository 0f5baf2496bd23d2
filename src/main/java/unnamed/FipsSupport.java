/*
 * With FIPS_ONLY false, supports returns true for every kind; if it were true, only kind 2 would
 * be refused.
 */
package unnamed;

/**
 * FIPS-only mode is off in this build, so every algorithm may be used; kind 2 names one that needs
 * the BoringCrypto module in FIPS-only mode.
 */
public final class FipsSupport {
    public static final boolean FIPS_ONLY = false;

    public static boolean supports(int kind) {
        return !FIPS_ONLY || kind != 2;
    }
}
