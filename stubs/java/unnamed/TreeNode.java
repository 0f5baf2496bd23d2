// Stand-in for Compose UI's Modifier.Node as a tree visitor sees it.
package unnamed;

public class TreeNode {}
