// Stand-in for Compose's ButtonColors (the button's colours slot): nothing reads it here.
package unnamed;

public final class Settings {}
