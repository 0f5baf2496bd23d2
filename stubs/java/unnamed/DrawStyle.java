// Stand-in for Compose's DrawStyle; a plain one fills.
package unnamed;

public class DrawStyle {}
