// Stand-in for the handler type that ServiceBundle groups; the app calls none of its members.
package unnamed;

public interface ResultHandler {}
