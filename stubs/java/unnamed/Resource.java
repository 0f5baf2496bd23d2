// Stand-in for the resource type that ServiceBundle groups; the app calls none of its members.
package unnamed;

public interface Resource {}
