// Stand-in for Compose text's TypefaceRequest.
package unnamed;

/**
 * Unlike the data class in Compose, this has no equals or hashCode, so requests compare by
 * identity.
 */
public final class FontRequest {
    public final Object family;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequest(Object family, FontWeightValue weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
