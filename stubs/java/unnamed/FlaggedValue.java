// Stand-in for Compose runtime's RecomposeScopeImpl: a value whose flag bits mark its state.
package unnamed;

public class FlaggedValue {
    public int flags;

    public final void setFlag(int flag) {
        flags |= flag;
    }
}
