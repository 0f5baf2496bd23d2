/*
 * Runs the update offer in steps. offer stores the UpdateInfo and shows buttons 7, 5 and 6. Kind 7
 * registers this receiver and enqueues the APK with DownloadManager. A completion broadcast for
 * that download id unregisters the receiver and shows buttons 4 and 8, and kind 4 hands the
 * downloaded file to an installer. info, downloadId and dialog carry state between the steps, and
 * show reads info, so offer must run first.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarex.sportswizard.MainActivity;

/**
 * The update offer: a dialog for a newer version, the APK download, and the install dialog once
 * DownloadManager has it.
 */
public final class UpdateFlow extends BroadcastReceiver {
    public static final String APK_TYPE = "application/vnd.android.package-archive";
    public final MainActivity activity;
    public final ComposeHost host;
    public final DownloadManager downloads;
    public UpdateInfo info;
    /**
     * This stays -1 until a download is enqueued; -1 is also the value onReceive reads when a
     * broadcast has no id extra.
     */
    public long downloadId = -1;
    public PopupDialog dialog;

    public UpdateFlow(MainActivity activity, ComposeHost host) {
        this.activity = activity;
        this.host = host;
        this.downloads = activity.getSystemService(DownloadManager.class);
    }

    public final void offer(UpdateInfo info) {
        this.info = info;
        show(info.releaseNotes, 7, 5, 6);
    }

    // A dialog with the version name, the text and buttons holding the given DialogFunction kinds.
    public final void show(String text, int... buttons) {
        this.dialog = new PopupDialog(this.activity);
        LinearLayout column = new LinearLayout(this.activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this.activity);
        title.setText(this.info.versionName);
        column.addView(title);
        if (text != null) {
            TextView notes = new TextView(this.activity);
            notes.setText(text);
            column.addView(notes);
        }
        LinearLayout row = new LinearLayout(this.activity);
        for (int kind : buttons) {
            // Each listener captures its own kind from the loop; the tests find the buttons at
            // indices in argument order.
            ComposeContent.button(this.host, row, kind, view -> onButton(kind));
        }
        column.addView(row);
        this.dialog.popupView.addView(column);
        this.dialog.show();
    }

    public final void onButton(int kind) {
        switch (kind) {
            case 7:
                // The receiver is registered before the download is enqueued so a quick completion
                // is not missed. It is exported because the completion broadcast comes from the
                // system download service, not from this app.
                this.activity.registerReceiver(this, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                this.downloadId = this.downloads.enqueue(new DownloadManager.Request(Uri.parse(this.info.apkUrl)).setTitle(this.info.versionName).setMimeType(APK_TYPE));
                break;
            case 5:
                UrlLauncher.open(this.activity, this.info.apkUrl, null, null, null);
                // Returning here skips the dismissal, so the offer stays open after the manual
                // link.
                return;
            case 4:
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(this.downloads.getUriForDownloadedFile(this.downloadId), APK_TYPE)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.activity.startActivity(install);
                break;
            default:
                break;
        }
        // Kinds 7 and 4, and every unhandled kind, end here; after the download button the offer
        // dialog is no longer showing.
        new CleanupTask(1, this.dialog).run();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == this.downloadId) {
            this.activity.unregisterReceiver(this);
            show(null, 4, 8);
        }
    }
}
