package com.eldevia.renderers.mraid.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.support.annotation.NonNull;

import com.eldevia.renderers.mraid.util.CloseableUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Saves a picture to the external cache directory and, once the media scanner has scanned it,
 * offers it for sharing.
 */
public class ImageSharingService {

    private final Context context;

    /**
     * Creates a new instance.
     * @param context
     *      The android context.
     */
    public ImageSharingService(Context context) {
        this.context = context;
    }


    /**
     * Saves the given bitmap and scans the saved file.
     * @param bitmap
     *      The bitmap.
     */
    void scanPicture(Bitmap bitmap) {
        File saveDirectory = saveBitmap(bitmap);

        MediaScannerConnection.scanFile(
                context,
                new String[]{saveDirectory.getAbsolutePath()},
                null,
                new ShareScanListener(context));
    }

    /**
     * Saves a bitmap into the local file system.
     * @param bitmap
     *      The bitmap to save.
     * @return
     *      The file path pointing to where the bitmap was saved.
     */
    @NonNull
    private File saveBitmap(Bitmap bitmap) {
        File externalCacheDir = context.getExternalCacheDir();
        File rootDir = new File(externalCacheDir, "/pictures");
        rootDir.mkdirs();

        File pictureFile = new File(rootDir, "mraid-store-picture-download.png");

        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (FileNotFoundException fnfe) {
            throw new RuntimeException(fnfe);
        } finally {
            CloseableUtility.closeSafely(outputStream);
        }
        return pictureFile;
    }

}
