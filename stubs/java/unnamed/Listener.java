// Stand-in for Compose's onClick: () -> Unit; Callback holds the method.
package unnamed;

public interface Listener extends Callback {}
