// Stand-in for AndroidX's LifecycleOwner: what a lifecycle observer is told about.
package unnamed;

public interface ResultOwner {
    ActivityLifecycle getLifecycle();
}
