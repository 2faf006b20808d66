/*
 * Whichever dialog button uses it sets RESULT_OK on the owner's activity, calls exitAll on the
 * application instance, then ends the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1652434.MyApplication;

final class ExitClickListener implements DialogInterface.OnClickListener {
    private HtmlModeDragListener owner;

    ExitClickListener(HtmlModeDragListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.setResult(Activity.RESULT_OK);
        MyApplication.instance.exitAll();
        System.exit(0);
    }
}
