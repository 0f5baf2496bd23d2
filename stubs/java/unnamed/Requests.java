// Stand-in for Compose material's Button (runAction): adds an Android Button to the host.
package unnamed;

import android.widget.Button;

public final class Requests {
    public static void runAction(boolean enabled, State state, Source source, Settings settings, String label,
            Listener callback, Scope scope, int flags) {
        ComposeHost host = (ComposeHost) scope;
        Button button = new Button(host.parent.getContext());
        button.setText(label);
        button.setEnabled(enabled);
        button.setOnClickListener(view -> callback.invoke());
        host.add(button);
    }
}
