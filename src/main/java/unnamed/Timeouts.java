package unnamed;

public final class Timeouts {
    public static final int RETRIES = 3;
    public static final long TIMEOUT_MILLIS = 10_000L;
}
