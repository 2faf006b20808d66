/*
 * Handles payment result messages for PaylistActivity. For what 1 it closes the progress dialog,
 * extracts the status from the result string and shows a verification failure, finishes on
 * success, or shows a status-specific error. On success the activity result is set to the action's
 * uiControl value before the activity finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1652434.PaylistActivity;
import cn.ralrotra.client1652434.R;

public final class PayResultHandler extends Handler
{

    public PayResultHandler(PaylistActivity paylistactivity)
    {
        activity = paylistactivity;
    }

    public final void handleMessage(Message message)
    {
        try
        {
            // The message object must be a String; any other type throws and is caught by the
            // outer catch.
            String s = (String)message.obj;
            switch(message.what)
            {
            default:
                break;

            case 1:
                activity.closeProgress();
                try
                {
                    int index = s.indexOf("resultStatus=");
                    // The status is the text between resultStatus= and ;memo=, so
                    // "resultStatus={9000};memo=" gives "{9000}". A missing ;memo= makes substring
                    // throw, and the raw string is shown.
                    String status = s.substring(index + "resultStatus=".length(), s.indexOf(";memo="));
                    PayResultParser payresultparser = new PayResultParser(s);
                    // Verification runs before the status check, so a result of 1 from verify
                    // stops processing even when the status is a success.
                    if(payresultparser.verify(PaylistActivity.getPayOrderResult(activity).verifyKey) == 1)
                    {
                        ImageUrlBuilder.showAlert(activity, activity.getString(R.string.str_prompt), activity.getResources().getString(R.string.pay_verify_failed), android.R.drawable.ic_dialog_alert);
                        break;
                    }
                    if(status.equals("{9000}"))
                    {
                        activity.setResult(activity.action.uiControl);
                        activity.finish();
                        break;
                    }
                    // the status code between the braces selects the error text
                    String errorName = (new StringBuilder("alpay_error_")).append(status.substring(1, status.length() - 1)).toString();
                    // The braces are stripped to form a string resource name, so {1234} becomes
                    // alpay_error_1234. If no such resource exists, getIdentifier returns 0,
                    // getString throws, and the catch shows the raw result string.
                    ImageUrlBuilder.showAlert(activity, activity.getString(R.string.str_prompt), activity.getString(activity.getResources().getIdentifier(errorName, "string", activity.getPackageName())), R.drawable.pay_error);
                    break;
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    ImageUrlBuilder.showAlert(activity, activity.getString(R.string.str_prompt), s, R.drawable.pay_error);
                }
                break;
            }
            super.handleMessage(message);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private PaylistActivity activity;
}
