// Stand-in for kotlinx.coroutines' launch under another name (CoroutineBuilders does the work).
package unnamed;

public final class CommonHelpers extends CoroutineBuilders {
}
