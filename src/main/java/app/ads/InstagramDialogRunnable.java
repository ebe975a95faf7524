/*
 * Runnable that replaces an InstagramActivity's popupDialog with a new cancelable, transparent
 * dialog built from the videocall_network layout. The dialog's ok view calls
 * activity.dismissPopup, and the runnable reaches the activity through its NetworkDialogTask.
 */
package app.ads;

import android.app.Dialog;
import android.widget.TextView;

import com.melrarix.allvideodownloader.InstagramActivity;
import com.melrarix.allvideodownloader.InstagramActivity.NetworkDialogTask;
import com.melrarix.allvideodownloader.R;

public class InstagramDialogRunnable implements Runnable {

    public final NetworkDialogTask owner;

    public InstagramDialogRunnable(NetworkDialogTask task){
        owner = task;
    }

    @Override
    public void run() {

        InstagramActivity activity = owner.activity;

        // A non-null popupDialog that is not showing is just overwritten, without a dismiss call.
        if(activity.popupDialog != null && activity.popupDialog.isShowing()) {
            activity.popupDialog.dismiss();
            activity.popupDialog = null;
        }
        activity.popupDialog = new Dialog(activity, R.style.Transparent);
        activity.popupDialog.setContentView(R.layout.videocall_network);
        activity.popupDialog.setCancelable(true);
        TextView ok = activity.popupDialog.findViewById(R.id.ok);
        ok.setOnClickListener(v->activity.dismissPopup(v));

        // When the activity is finishing, the new dialog is still stored in popupDialog but is
        // never shown.
        if (!activity.isFinishing()) {
            activity.popupDialog.show();
        }
    }
}
