/*
 * Runnable that gets a VimeoActivity through its NetworkDialogTask. It replaces the activity's
 * dialog with a new cancelable, transparent videocall_network dialog whose ok view calls
 * activity.closeDialog.
 */
package app.ads;

import android.app.Dialog;
import android.widget.TextView;

import com.melrarix.allvideodownloader.R;
import com.melrarix.allvideodownloader.VimeoActivity;
import com.melrarix.allvideodownloader.VimeoActivity.NetworkDialogTask;

public class VimeoDialogRunnable implements Runnable {

    public final NetworkDialogTask owner;

    public VimeoDialogRunnable(NetworkDialogTask task){
        owner = task;
    }

    @Override
    public void run() {

        VimeoActivity activity = owner.activity;

        // Only a dialog that is showing gets dismissed; a hidden non-null one is just overwritten.
        if(activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
            activity.dialog = null;
        }
        activity.dialog = new Dialog(activity, R.style.Transparent);
        activity.dialog.setContentView(R.layout.videocall_network);
        activity.dialog.setCancelable(true);
        TextView ok = activity.dialog.findViewById(R.id.ok);
        ok.setOnClickListener(v->activity.closeDialog(v));

        // When the activity is finishing, the new dialog stays assigned to activity.dialog without
        // being shown.
        if (!activity.isFinishing()) {
            activity.dialog.show();
        }
    }
}
