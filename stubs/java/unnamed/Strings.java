// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase).
package unnamed;

public final class Strings {
    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
