// Stand-in for kotlinx.coroutines' Deferred whose completion a handler follows; only passed along.
package unnamed;

public interface CompletionSource {}
