/*
 * Marks content callbacks as a kind of FunctionType, adding no members.
 */
package unnamed;

public interface ContentFunction extends FunctionType {}
