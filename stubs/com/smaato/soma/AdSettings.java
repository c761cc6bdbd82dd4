// Stand-in for Smaato SOMA's AdSettings: the publisher and ad space an ad is requested for.
package com.smaato.soma;

public class AdSettings {
    private long publisherId;
    private long adspaceId;
    private boolean httpsOnly = true;

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public long getAdspaceId() {
        return adspaceId;
    }

    public void setAdspaceId(long adspaceId) {
        this.adspaceId = adspaceId;
    }

    public void setHttpsOnly(boolean httpsOnly) {
        this.httpsOnly = httpsOnly;
    }
}
