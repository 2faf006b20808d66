/*
 * Handles map engine state callbacks: each one is logged with its error code, and a long toast
 * tells the user when the map cannot be used.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1652434.MyApplication;
import cn.ralrotra.client1652434.R;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener
{
    public final void onGetNetworkState(int error)
    {
        ImageUrlBuilder.log("MyGeneralListener", (new StringBuilder("onGetNetworkState error is ")).append(error).toString());
        // Every network-state callback shows the toast, whatever the code, but leaves mapAvailable
        // unchanged.
        Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_error), Toast.LENGTH_LONG).show();
    }

    public final void onGetPermissionState(int error)
    {
        ImageUrlBuilder.log("MyGeneralListener", (new StringBuilder("onGetPermissionState error is ")).append(error).toString());
        // Only an error of exactly 0 marks the map unavailable on the application instance; other
        // permission codes are only logged.
        if (error == 0)
        {
            Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_error), Toast.LENGTH_LONG).show();
            MyApplication.instance.mapAvailable = false;
        }
    }
}
