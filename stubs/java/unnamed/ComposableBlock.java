// Stand-in for Compose's ComposableLambda: the key and tracking flag are kept, the block runs as given.
package unnamed;

public final class ComposableBlock implements SuspendFunction2 {
    public final int key;
    public final boolean tracked;
    public final SuspendFunction2 block;

    public ComposableBlock(int key, boolean tracked, SuspendFunction2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object host, Object flags) {
        return block.invoke(host, flags);
    }
}
