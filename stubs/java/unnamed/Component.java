// Stand-in for the component type that ServiceBundle groups; the app calls none of its members.
package unnamed;

public interface Component {}
