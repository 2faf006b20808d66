/*
 * Closes or redirects an AlertDialogActivity when any of its dialog buttons is pressed, reading
 * the pending action through AlertDialogActivity's static accessors. The button index is not
 * consulted, so every button behaves the same.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1652434.component.AlertDialogActivity;
import cn.ralrotra.client1652434.main;

/** 按钮点击Listener */  
  public final class AlertDialogClickListener implements   
                                               DialogInterface.OnClickListener {  
	/**
	 * The dialog activity whose result, finishing or navigation this listener controls.
	 */
	private AlertDialogActivity activity;
	
	/*  
     * 构造方法，带一个参数  
     */ 
	public AlertDialogClickListener(AlertDialogActivity activity) {  
    	this.activity = activity;
    }
    
    /**
     * Action types 1, 2 and 6 become the result code before finishing; types 7 and 8 bring main
     * forward without finishing. Any other type, or no action, just finishes.
     */
    public void onClick(DialogInterface arg0, int arg1){   
    	Intent intent;
    	if (AlertDialogActivity.hasAction(activity)) {
			switch (AlertDialogActivity.getActionType(activity)) {
			case 1:
				activity.setResult(1);
				break;
			case 2:
				activity.setResult(2);
				break;
			case 6:
				activity.setResult(6);
				break;
			case 7:
				intent = new Intent(activity, main.class);
				// With CLEAR_TOP and SINGLE_TOP, an existing main in the task receives this intent
				// without being recreated, and activities above it are cleared.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(intent);
				// Returns before finish(), so the dialog activity does not finish itself on this
				// path.
				return;
			case 8:
				intent = new Intent(activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The only difference from case 7 is this boolean RELOAD extra.
				intent.putExtra("RELOAD", true);
				activity.startActivity(intent);
				return;
			default:
				break;
			}
			activity.finish();
		} else {
			activity.finish();
		}
    } 
}
