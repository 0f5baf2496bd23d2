// Stand-in for Compose's FontWeight: the weight number; 600 and above draws bold.
package unnamed;

public final class FontWeightValue {
    public static final FontWeightValue strongWeight = new FontWeightValue(700);

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
