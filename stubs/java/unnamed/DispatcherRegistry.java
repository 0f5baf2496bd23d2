// Stand-in for kotlinx.coroutines' Dispatchers under another name; Dispatchers holds them.
package unnamed;

public final class DispatcherRegistry extends Dispatchers {}
