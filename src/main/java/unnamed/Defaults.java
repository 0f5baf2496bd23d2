package unnamed;

public final class Defaults {
    public static final long[] LONG_VALUES = new long[0];
}
