/*
 * Checks for an app update on a worker thread and posts the outcome to the option list activity's
 * handler. A successful reply becomes an UpdateDialogTask with a message and the download URL. An
 * unsuccessful reply becomes an UpdateNoticeTask, and any exception an UpdateErrorTask.
 */
package unnamed;

import cn.ralrotra.client1652434.OptionListActivity;
import cn.ralrotra.client1652434.R;

final class UpdateCheckTask implements java.lang.Runnable
{

    UpdateCheckTask(CheckUpdateClickListener checkupdateclicklistener)
    {
    	owner = checkupdateclicklistener;
    }

    public final void run()
    {
        try
        {
            OptionListActivity activity = owner.adapter.activity;
            String url = (new StringBuilder(String.valueOf(ServerConfig.getBaseUrl(activity, "")))).append("/utility/Update.").append(ServerConfig.dynaPageExtension).append("?").append(ServerConfig.getCommonParams(activity)).toString();
            UpdateResult result = new UpdateResult(HttpClient.fetch(activity, url, 0, true, true));
            if(result.status.success)
            {
                // The message has three lines: the current version from app_version, the latest
                // version and the description, each written as label, separator and value.
                String message = (new StringBuilder(String.valueOf(owner.adapter.activity.getString(R.string.update_current)))).append("\uFF1A").append(owner.adapter.activity.getString(R.string.app_version)).append("\n").append(owner.adapter.activity.getString(R.string.update_latest)).append("\uFF1A").append(result.latestVersion).append("\n").append(owner.adapter.activity.getString(R.string.update_description)).append("\uFF1A").append(result.description).toString();
                String downloadUrl = result.downloadUrl;
                owner.adapter.activity.handler.post(new UpdateDialogTask(this, message, downloadUrl));
                return;
            } else
            {
                owner.adapter.activity.handler.post(new UpdateNoticeTask(this, result));
                return;
            }
        }
        catch(Exception exception)
        {
            owner.adapter.activity.handler.post(new UpdateErrorTask(this, exception));
        }
    }

    final CheckUpdateClickListener owner;
}
