// Stand-in for the callback type that SlotArrays holds per slot; the app calls none of its members.
package unnamed;

public interface SlotCallback {}
