/*
 * A single close callback for content that is held open.
 */
package unnamed;

/**
 * Content an effect keeps open while it is on screen; disposing the effect closes it.
 */
public interface ContentSource {
    void close();
}
