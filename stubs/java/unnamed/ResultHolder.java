// Stand-in for the result that a navigation callback carries back.
package unnamed;

public final class ResultHolder {
    public Object value;
}
