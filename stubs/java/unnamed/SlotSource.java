// Stand-in for the source type that SlotArrays is built from; the app calls none of its members.
package unnamed;

public interface SlotSource {}
