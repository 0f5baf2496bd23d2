// Stand-in for AndroidX's ActivityResultContracts; kind 4 is RequestMultiplePermissions, whose result CoreFactory parses.
package unnamed;

import android.content.Intent;

import java.util.Map;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Map parse(Intent data, int resultCode) {
        // Every kind parses permissions here, unlike ActivityResultContracts.
        return CoreFactory.ZERO_KIND.parsePermissionResult(data, resultCode);
    }
}
