// Stand-in for Kotlin's AbstractMap, of which SwitchFunction uses only the identity.
package unnamed;

public class BaseMap {}
