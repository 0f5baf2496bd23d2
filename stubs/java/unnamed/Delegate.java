// Stand-in for the delegate type that DelegateHolder keeps; the app calls none of its members.
package unnamed;

public interface Delegate {}
