/*
 * Fetches an action group by id off the UI thread while a cancelable spinner is shown, then acts
 * on the result. A failed fetch or zero actions only closes the dialog. One action is performed
 * directly through ActionHelper. More than one opens ContentActivityGroup with the actions in a
 * new ActionGroup under the "zidinfo" extra.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.R;

public final class LoadPageTask extends AsyncTask {
    private ProgressDialog progressDialog = null;
    private Context context = null;

    /**
     * The dialog is shown as soon as the task is constructed, before execute, so construction
     * needs a context that can host a dialog.
     */
    public LoadPageTask(Context context)
    {
        this.context = context;
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setMessage(this.context.getString(R.string.str_loading));
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(true);
        this.progressDialog.show();
    }

    /**
     * Expects params[0] as an integer id in text and params[1] as a boolean in text; for example,
     * ("42", "true") gives aid 42 and forceReload true. Any parse or fetch exception is swallowed
     * and yields null.
     */
    private ActionGroup fetchPage(Object[] params) {
        try {
            int aid = Integer.parseInt(params[0].toString());
            boolean forceReload = Boolean.parseBoolean(params[1].toString());
            ActionGroup feed = ImageUrlBuilder.fetchPage(this.context, aid, forceReload, false);
            return feed;
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchPage(params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ActionGroup feed = (ActionGroup)result;

        if (this.progressDialog != null)
            this.progressDialog.dismiss();

        if ((feed == null) || (feed.actions == null) || (feed.actions.size() <= 0))
        {
            return;
        }
        if (feed.actions.size() > 1)
        {
            Intent intent = new Intent(this.context, ContentActivityGroup.class);
            ActionGroup group = new ActionGroup();
            group.actions = feed.actions;
            intent.putExtra("zidinfo", group);
            this.context.startActivity(intent);
        } else if (feed.actions.size() == 1) {
            ActionHelper.performAction(this.context, feed.actions.get(0));
        }
    }
}
