// Stand-in for AndroidX's registry request-code source: random codes from 0x10000 up, so they never clash with an app's own 16-bit codes.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RequestCodeGenerator implements ValueSource {
    public final int kind;

    public RequestCodeGenerator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object value() {
        return ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}
