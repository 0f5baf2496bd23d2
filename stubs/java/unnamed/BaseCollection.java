// Stand-in for Kotlin's AbstractCollection, of which SwitchFunction uses only the identity.
package unnamed;

public class BaseCollection {}
