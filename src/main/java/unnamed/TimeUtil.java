package unnamed;

import java.util.TimeZone;

/**
 * The zone HTTP dates are written in.
 */
public final class TimeUtil {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");
}
