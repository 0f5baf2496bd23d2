/*
 * Immutable holder grouping a Component, a Resource and a ResultHandler, each set once through the
 * constructor.
 */
package unnamed;

public final class ServiceBundle {
    public final Component component;
    public final Resource resource;
    public final ResultHandler handler;

    public ServiceBundle(Component component, Resource resource, ResultHandler handler) {
        this.component = component;
        this.resource = resource;
        this.handler = handler;
    }
}
