package com.eldevia.renderers.mraid.images;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.eldevia.logging.Logger;

/**
 * Listener that takes care of sharing an image. Once the media has been scanned, the picture is
 * offered for sharing through a chooser.
 */
class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

    private Logger logger = Logger.getInstance();

    private Context context;

    ShareScanListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        logger.i("OnScanCompletedListener", "Scanned "+path+" for uri ["+uri+"]");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        Intent destinationChooserIntent = Intent.createChooser(shareIntent, "Choose a destination for your picture");
        context.startActivity(destinationChooserIntent);
    }
}
