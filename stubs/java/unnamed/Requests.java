// Stand-in for Compose material's Button (runAction), merged with OkHttp's String.toMediaType (mediaType).
package unnamed;

import android.widget.Button;

public final class Requests {
    public static void runAction(boolean enabled, State state, Source source, Settings settings, String label,
            Listener callback, Scope scope, int flags) {
        ComposeHost host = (ComposeHost) scope;
        // Modifier, interaction source and colours are ignored here, unlike Compose's Button.
        Button button = new Button(host.parent.getContext());
        button.setText(label);
        button.setEnabled(enabled);
        button.setOnClickListener(view -> callback.invoke());
        host.add(button);
    }

    public static okhttp3.MediaType mediaType(String text) {
        return okhttp3.MediaType.get(text);
    }
}
