// Stand-in for a background worker that a teardown stops.
package unnamed;

public interface Worker {
    void stop();
}
