/*
 * Holds a single error flag, which is false until something sets it.
 */
package unnamed;

/**
 * The disk cache's journal; a write that fails with an IOException marks it as having errors.
 */
public final class CacheJournal {
    public boolean hasErrors;
}
