package com.eldevia.mobile.sdk.media.content;

/**
 * <code>MediaContent</code> wraps the specific media being displayed with the associated MediaRenderer
 */
public class MediaContent<T> {

    /**
     * Content is not checked, so a null given to the constructor is returned as null by
     * getContent.
     */
    private T content;

    /**
     * Return a new instance for the specified content
     * @param content content for the flight
     */
    public MediaContent(T content) {
        this.content = content;
    }

    /**
     * Getter for content
     *
     * @return content
     */
    public T getContent() {
      return this.content;
    }

}
