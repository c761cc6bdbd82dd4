/*
 * Shows a spinner dialog while a picture is downloaded and stored, dismisses it when the work
 * ends, and shows a long toast if the download fails. Each callback posts its work to the
 * activity's UI thread, so it may be called from any thread. The progressDialog field is touched
 * only inside those posted runnables. PictureStorageManager calls onStart first, then
 * onDownloadFailure on failure, and onFinish last in every case.
 */
package com.eldevia.renderers.mraid.images;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.eldevia.logging.Logger;
import com.eldevia.renderers.mraid.R;

/**
 * Mraid implementation of the DownloadLifecycleListener. Handles the lifecycle of Mraid
 * downloads with respect to showing and hiding progress bars, as well as popups/toasts
 * in case of errors.
 */
public class MraidPictureStorageLifecycleListener implements DownloadLifecycleListener {

    private Logger logger = Logger.getInstance();

    private Activity activity;
    private ProgressDialog progressDialog;

    /**
     * Creates a new instance.
     * @param activity
     *      The android activity.
     */
    public MraidPictureStorageLifecycleListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logger.d("MraidPictureStorageLifecycleListener", "Showing progress dialog for " +
                        "downloading picture");
                String progressDialogTitle = getStringResource(R.string.renderers_mraid_store_picture_progress_title);
                String progressDialogMessage = getStringResource(R.string.renderers_mraid_store_picture_progress_message);
                // Dismisses a dialog left by an earlier onStart that had no onFinish, so repeated
                // starts replace the dialog instead of stacking them.
                if (progressDialog != null) progressDialog.dismiss();
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(progressDialogTitle);
                // Because the dialog can't be cancelled by the user, only onFinish removes it.
                progressDialog.setCancelable(false);
                progressDialog.setMessage(progressDialogMessage);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
            }
        });
    }

    @Override
    public void onFinish() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logger.d("MraidPictureStorageLifecycleListener", "Finished downloading picture." +
                        " Dismissing progress dialog.");
                if(progressDialog != null) {
                    progressDialog.dismiss();
                    // Clearing the field makes a second onFinish a no-op.
                    progressDialog = null;
                }
            }
        });
    }

    @Override
    public void onDownloadFailure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String message = getStringResource(R.string.renderers_mraid_store_picture_error_popup);
                // The toast is independent of the dialog, so it stays visible after the following
                // onFinish dismisses the spinner.
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    private String getStringResource(int resourceId) {
        return activity.getResources().getString(resourceId);
    }
}
