package com.eldevia.renderers.direct;

/**
 * Makes loaders for plain HTML creatives.
 */
public class HtmlCreativeLoaderFactory {

    public HtmlCreativeLoader create(String baseUrl, WebViewLoadListener listener) {
        return new HtmlCreativeLoader(baseUrl, listener);
    }
}
