package com.eldevia.renderers.mraid.images;

/**
 * Gets thrown when an image cannot be retrieved.
 */
public class ImageDownloadFailedException extends Exception {
    public ImageDownloadFailedException(String message) {
        super(message);
    }
}
