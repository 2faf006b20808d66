/*
 * Shows a prompt dialog with the shake error message and a close button, built on the shake
 * activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1652434.CShakeActivity;
import cn.ralrotra.client1652434.R;

public final class ShowAlertRunnable implements Runnable {
    private CShakeActivity activity;

    public ShowAlertRunnable(CShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any exception from building or showing the dialog, such as a BadTokenException once the
        // activity's window is gone, is printed instead of thrown.
        try {
            new AlertDialog.Builder(this.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt)
                    .setMessage(R.string.shake_error)
                    .setNegativeButton(R.string.str_close, new AlertCloseListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
