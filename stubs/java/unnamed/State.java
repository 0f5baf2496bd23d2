// Stand-in for Compose's Modifier (the button's modifier slot): nothing reads it here.
package unnamed;

public final class State {}
