// Stand-in for kotlinx.coroutines' CompletableDeferred.
package unnamed;

public interface CompletionTarget {
    void complete(Object value);
}
