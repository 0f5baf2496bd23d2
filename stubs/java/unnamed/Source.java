// Stand-in for Compose's MutableInteractionSource (the button's interaction source slot): nothing reads it here.
package unnamed;

public final class Source {}
