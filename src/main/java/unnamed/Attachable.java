/*
 * Interface reporting whether something is attached and giving its Controller.
 */
package unnamed;

public interface Attachable {
    boolean isAttached();

    Controller getController();
}
