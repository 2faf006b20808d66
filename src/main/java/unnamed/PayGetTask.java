/*
 * Requests a payment order in the background, then hands its pay info to PayRequester on the UI
 * thread. doInBackground stores the parsed order on the PaylistActivity and records success.
 * onPostExecute reads that flag and, when the payment starts, replaces the current progress dialog
 * with a payment progress dialog.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client1652434.PaylistActivity;
import cn.ralrotra.client1652434.R;

public final class PayGetTask extends AsyncTask {

    public PayGetTask(PaylistActivity activity, ActionItem action, Context context, int payType)
    {
        success = false;
        this.activity = activity;
        this.action = action;
        this.context = context;
        this.payType = payType;
    }

    protected final Object doInBackground(Object params[])
    {
        try
        {
            PaylistActivity payActivity = activity;
            Context ctx = context;
            ActionItem item = action;
            int type = payType;
            // The order URL carries the action's ids, the zid with its suffix, the pay type and
            // the UI control value, followed by the common parameters.
            String url = (new StringBuilder(String.valueOf(ServerConfig.getBaseUrl(ctx, item.serverKey)))).append("/pay/PayGet.").append(ServerConfig.dynaPageExtension).append("?ActionID=").append(item.actionId).append("&SourceID=").append(item.sourceId).append("&ZID=").append(item.zid).append(item.zidSuffix).append("&PayType=").append(type).append("&UIControl=").append(item.uiControl).append(ServerConfig.getCommonParams(ctx)).toString();
            // Caching follows the action: its cacheTime is passed through, and the caching flag is
            // true only when cacheTime is zero or more.
            PaylistActivity.setPayOrderResult(payActivity, new PayOrderResult(HttpClient.fetch(ctx, url, item.cacheTime, item.cacheTime >= 0, false)));
            if(PaylistActivity.getPayOrderResult(activity).status.success)
                success = true;
            else
                success = false;
        }
        catch(Exception exception)
        {
            // An exception leaves success false, because it starts false and is set only after the
            // order has been parsed.
            exception.printStackTrace();
        }
        return Boolean.valueOf(success);
    }

    protected final void onPostExecute(Object obj)
    {
        // When the order failed, nothing more happens here.
        if(success)
        {
            try
            {
                // Only a true return from pay replaces the progress dialog; an exception shows the
                // pay_start_failed toast instead.
                if(new PayRequester().pay(PaylistActivity.getPayOrderResult(activity).payInfo, PaylistActivity.getPayHandler(activity), 1, activity))
                {
                    activity.closeProgress();
                    PaylistActivity.setProgressDialog(activity, ImageUrlBuilder.showProgress(activity, null, activity.getString(R.string.pay_progress), false));
                }
            }
            catch(Exception exception)
            {
                Toast.makeText(activity, R.string.pay_start_failed, Toast.LENGTH_SHORT).show();
            }
        }
        super.onPostExecute(obj);
    }

    private boolean success;
    private PaylistActivity activity;
    private ActionItem action;
    private Context context;
    private int payType;
}
