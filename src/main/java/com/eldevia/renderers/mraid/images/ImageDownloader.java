package com.eldevia.renderers.mraid.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eldevia.logging.Logger;
import com.eldevia.renderers.mraid.util.CloseableUtility;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Component in charge of downloading images from an url into a bitmap.
 */
public class ImageDownloader {

    private Logger logger = Logger.getInstance();
    private final OkHttpClient httpClient;

    /**
     * Creates a new downloader instance.
     */
    public ImageDownloader() {
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Downloads a bitmap from a remote URL.
     * @param url
     *      The URL pointing to the downloadable image.
     * @return
     *      A bitmap of the image found at the URL parameter.
     * @throws ImageDownloadFailedException
     *      If the HTTP request was not successful.
     *      If an IOException is thrown during downloading or decoding data.
     */
    Bitmap downloadBitmap(URL url) throws ImageDownloadFailedException {
        logger.i("ImageDownloader", "Attempting to download from : " + url.toString());
        InputStream response = null;

        try {
            Request request = new Request.Builder().url(url).build();
            Response httpResponse = httpClient.newCall(request).execute();
            if(!httpResponse.isSuccessful()) {
                logger.w("ImageDownloader", "Failed to download image from url ["+url+"] with " +
                        "response code ["+httpResponse.code()+"] and message: "+httpResponse.message());
                httpResponse.close();
                throw new ImageDownloadFailedException("Failed to download picture from ["+
                        url.toString()+"]");
            }

            response = httpResponse.body().byteStream();
            Bitmap bitmap = BitmapFactory.decodeStream(response);
            if(bitmap == null) {
                throw new ImageDownloadFailedException("Failed to decode picture from ["+
                        url.toString()+"]");
            }
            return bitmap;
        } catch (IOException ie) {
            ie.printStackTrace();
            throw new ImageDownloadFailedException(ie.getMessage());
        } finally {
            CloseableUtility.closeSafely(response);
        }
    }
}
