package com.eldevia.renderers.mraid.images;

import android.graphics.Bitmap;

import java.net.URL;

/**
 * Aggregates all the components necessary to download and store a picture, and allows callbacks
 * to vent on different stages of the picture download lifecycle.
 */
public class PictureStorageManager {

    private final ImageDownloader imageDownloader;
    private final ImageSharingService imageSharingService;
    private DownloadLifecycleListener listener;

    /**
     * Creates a new instance.
     * @param imageDownloader
     *      The image downloader. This takes care of downloading the image from an URL.
     * @param imageSharingService
     *      The image sharing service. This takes care of saving the picture, having it scanned
     *      and offering it for sharing.
     * @param listener
     *      The listener to be notified upon certain key events, such as when the picture download
     *      starts, or finishes.
     */
    public PictureStorageManager(ImageDownloader imageDownloader,
                                 ImageSharingService imageSharingService,
                                 DownloadLifecycleListener listener) {
        this.imageDownloader = imageDownloader;
        this.imageSharingService = imageSharingService;
        this.listener = listener;
    }

    /**
     * Downloads the picture, saves it to the file system and scans it, and finally notifies
     * the lifecycle listener of the respective events.
     * @param url
     *      The url pointing to the picture to download.
     */
    public void processPicture(URL url) {
        try {
            listener.onStart();
            Bitmap imageBitmap = imageDownloader.downloadBitmap(url);
            imageSharingService.scanPicture(imageBitmap);
        } catch (ImageDownloadFailedException idfe) {
            listener.onDownloadFailure();
        } finally {
            listener.onFinish();
        }
    }

}
