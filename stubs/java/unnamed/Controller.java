// Stand-in for the controller type that Attachable reports; the app calls none of its members.
package unnamed;

public interface Controller {}
