package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1652434.CShakeActivity;

public final class ShowAlertRunnable implements Runnable {
    private CShakeActivity activity;

    public ShowAlertRunnable(CShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(this.activity).setIcon(2130837614).setTitle(2131165216)
                    .setMessage(2131165375)
                    .setNegativeButton(2131165217, new AlertCloseListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
