/*
 * Value holder pairing a text with its substitute, a flag for which of the two is shown, and an
 * optional layout cache.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    /**
     * substitutedText, isShowingSubstitution and layoutCache are mutable and take part in equals
     * and hashCode. Changing them alters the equality and hash of an instance already stored in a
     * hash-based collection.
     */
    public String substitutedText;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String originalText, String substitutedText) {
        this.originalText = originalText;
        this.substitutedText = substitutedText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextSubstitution)) return false;
        TextSubstitution other = (TextSubstitution) o;

        if (!Values.equalTo(this.originalText, other.originalText)) return false;
        if (!Values.equalTo(this.substitutedText, other.substitutedText)) return false;
        if (this.isShowingSubstitution != other.isShowingSubstitution) return false;
        if (!Values.equalTo(this.layoutCache, other.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both text fields must be non-null here or hashCode throws; only layoutCache is
        // null-checked.
        int hash = this.originalText.hashCode() * 31;
        hash = (hash + this.substitutedText.hashCode()) * 31;
        hash = HashMix.mix(hash, 31, this.isShowingSubstitution);
        return hash + (this.layoutCache == null ? 0 : this.layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        // toString leaves out both text fields.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
