// Stand-in for Compose text's cached layout that TextSubstitution keeps; the app calls none of its members.
package unnamed;

public interface LayoutCache {}
