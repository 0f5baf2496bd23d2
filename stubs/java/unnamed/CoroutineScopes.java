// Stand-in for kotlinx.coroutines' builders under another name; CoroutineBuilders holds them.
package unnamed;

public final class CoroutineScopes extends CoroutineBuilders {}
