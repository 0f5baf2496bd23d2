// Stand-in for AndroidX's registry observer: the key's callback hears results while started, and the key is dropped when destroyed.
package unnamed;

public final class ResultLifecycleObserver implements LifecycleObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ResultLifecycleObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onEvent(ResultOwner owner, Object event) {
        // Start delivers no parked results here, unlike AndroidX, which then hands pending results
        // to the callback.
        if (event == LifecycleState.STARTED) {
            registry.startedKeys.put(key, this);
        } else if (event == LifecycleState.CREATED) {
            registry.startedKeys.remove(key);
        } else if (event == LifecycleState.DESTROYED) {
            Integer requestCode = registry.keyToRequestCode.remove(key);
            registry.requestCodeToKey.remove(requestCode);
            registry.lifecycleBuckets.remove(key);
        }
    }
}
