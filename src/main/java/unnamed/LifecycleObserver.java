/*
 * Implementations get both values in a single onEvent call.
 */
package unnamed;

/**
 * Receives a primary result owner and a secondary value of any type.
 */
public interface LifecycleObserver {
    void onEvent(ResultOwner primaryResult, Object secondaryResult);
}
