/*
 * Launches the system camera so the photo is saved to a fixed camera.jpg under the app's external
 * data folder. It first checks that external storage is mounted, then creates the file and its
 * folders if they are missing. The result comes back to the activity through
 * startActivityForResult with request code CAMERA_RESULT.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.MyApplication;
import cn.ralrotra.client1652434.R;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureListener
  implements View.OnClickListener
{
  /**
   * Request code sent with the capture intent; the activity's result handler receives this value.
   */
  private static final int CAMERA_RESULT = 1;
  private ActionActivity activity;

  public CameraCaptureListener(ActionActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    String state = Environment.getExternalStorageState();
    // Any state other than mounted shows a cancelable dialog with the raw state string appended,
    // and the capture is abandoned.
    if (!state.equals("mounted"))
    {
      new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.str_nostorage) + state).setCancelable(true).create().show();
      return;
    }
    String path = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/"
        + this.activity.getPackageName() + "/files/camera.jpg";
    File file = new File(path);
    try
    {
      if (!file.exists())
      {
        // Parent folders are made first because createNewFile fails when the directory is missing;
        // an IOException is only logged, and the intent is still sent.
        file.getParentFile().mkdirs();
        file.createNewFile();
      }
    }
    catch (IOException e)
    {
      // Only logged when the debug flag resource is set
      if (MyApplication.instance.getString(R.string.str_debug).equals("1"))
        Log.e("ZhuiDebug", "Could not create file.", e);
    }
    ImageUrlBuilder.log("ZhuiDebug", path);
    Uri uri = Uri.fromFile(file);
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    // The file URI goes in the output extra so the camera app writes the full image to that path.
    intent.putExtra("output", uri);
    this.activity.startActivityForResult(intent, CAMERA_RESULT);
  }
}
