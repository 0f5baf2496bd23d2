// Stand-in for Compose's DisposableEffectScope.
package unnamed;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();
}
