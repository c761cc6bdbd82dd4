/*
 * Gson-mapped configuration for one plan. It holds rate limits (a count per period in seconds,
 * plus a maximum per Period), retry counts, a cache queue size, an ad load timeout, a list of
 * media servers and two nested configuration objects. Apart from plain accessors, two methods read
 * the stored state. defaultMediaServer picks the first listed server, or a shared empty fallback
 * when the list is null or empty. isAdNetworkConfigured reports whether the ad network
 * configuration was supplied. toString prints every field, and that includes each MediaServer's
 * own toString through the list.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.http.mobile.plan.AdNetworkConfiguration;
import com.eldevia.mobile.sdk.data.http.mobile.plan.MediationServiceConfiguration;

import java.util.List;

public class Plan {

    /**
     * A single static instance created with no values, so all its fields are null. Every plan
     * without servers returns this same object, and because MediaServer has setters, a value set
     * on the result of defaultMediaServer would be seen by all such plans.
     */
    private final static MediaServer fallbackMediaServer = new MediaServer();

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * Count half of a pair with mediaPeriodInSeconds. The two match the (count, seconds)
     * parameters of MediaStats.tooManyForPeriod.
     */
    @SerializedName("mediaPerPeriod")
    private Integer mediaPerPeriod;

    @SerializedName("mediaPeriodInSeconds")
    private Integer mediaPeriodInSeconds;

    @SerializedName("tenantId")
    private Integer tenantId;

    @SerializedName("mobileUserId")
    private Integer mobileUserId;

    @SerializedName("wooDuration")
    private Long wooDuration;

    @SerializedName("adExpiry")
    private Integer adExpiry;

    @SerializedName("isDefault")
    private Boolean isDefault;

    @SerializedName("displayProbabilityPerUnlock")
    private Double displayProbabilityPerUnlock;

    @SerializedName("maxMediaValue")
    private Integer maxMediaValue;

    /**
     * Gson matches enum constants by exact name, so only the string DAYS fills this field. The
     * case-insensitive default in Period.from applies only where a caller invokes it explicitly.
     */
    @SerializedName("maxMediaPeriod")
    private Period maxMediaPeriod;

    @SerializedName("retryCount")
    private Integer retryCount;

    @SerializedName("retryPassbackCount")
    private Integer retryPassbackCount;

    @SerializedName("cacheQueueMaxSize")
    private Integer cacheQueueMaxSize;

    /**
     * Null when the key is absent and possibly empty when it is present. defaultMediaServer treats
     * both cases the same way.
     */
    @SerializedName("mediaServers")
    private List<MediaServer> mediaServers;

    /**
     * Null when the JSON omits the key; isAdNetworkConfigured tests exactly this.
     */
    @SerializedName("adNetworkConfiguration")
    private AdNetworkConfiguration adNetworkConfiguration;

    @SerializedName("mediationServiceConfiguration")
    private MediationServiceConfiguration mediationServiceConfiguration;

    @SerializedName("adLoadTimeout")
    private Integer adLoadTimeout;

    @Override
    public String toString() {
        return "Plan(id=" + getId() + ", name=" + getName() + ", mediaPerPeriod=" + getMediaPerPeriod() + ", mediaPeriodInSeconds=" + getMediaPeriodInSeconds() + ", tenantId=" + getTenantId() + ", mobileUserId=" + getMobileUserId() + ", wooDuration=" + getWooDuration() + ", adExpiry=" + getAdExpiry() + ", isDefault=" + getIsDefault() + ", displayProbabilityPerUnlock=" + getDisplayProbabilityPerUnlock() + ", maxMediaValue=" + getMaxMediaValue() + ", maxMediaPeriod=" + getMaxMediaPeriod() + ", retryCount=" + getRetryCount() + ", retryPassbackCount=" + getRetryPassbackCount() + ", cacheQueueMaxSize=" + getCacheQueueMaxSize() + ", mediaServers=" + getMediaServers() + ", adNetworkConfiguration=" + getAdNetworkConfiguration() + ", mediationServiceConfiguration=" + getMediationServiceConfiguration() + ", adLoadTimeout=" + getAdLoadTimeout() + ")";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMediaPerPeriod() {
        return mediaPerPeriod;
    }

    public void setMediaPerPeriod(Integer mediaPerPeriod) {
        this.mediaPerPeriod = mediaPerPeriod;
    }

    public Integer getMediaPeriodInSeconds() {
        return mediaPeriodInSeconds;
    }

    public void setMediaPeriodInSeconds(Integer mediaPeriodInSeconds) {
        this.mediaPeriodInSeconds = mediaPeriodInSeconds;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getMobileUserId() {
        return mobileUserId;
    }

    public void setMobileUserId(Integer mobileUserId) {
        this.mobileUserId = mobileUserId;
    }

    public Long getWooDuration() {
        return wooDuration;
    }

    public void setWooDuration(Long wooDuration) {
        this.wooDuration = wooDuration;
    }

    public Integer getAdExpiry() {
        return adExpiry;
    }

    public void setAdExpiry(Integer adExpiry) {
        this.adExpiry = adExpiry;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Double getDisplayProbabilityPerUnlock() {
        return displayProbabilityPerUnlock;
    }

    public void setDisplayProbabilityPerUnlock(Double displayProbabilityPerUnlock) {
        this.displayProbabilityPerUnlock = displayProbabilityPerUnlock;
    }

    public Integer getMaxMediaValue() {
        return maxMediaValue;
    }

    public void setMaxMediaValue(Integer maxMediaValue) {
        this.maxMediaValue = maxMediaValue;
    }

    public Period getMaxMediaPeriod() {
        return maxMediaPeriod;
    }

    public void setMaxMediaPeriod(Period maxMediaPeriod) {
        this.maxMediaPeriod = maxMediaPeriod;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public Integer getRetryPassbackCount() {
        return retryPassbackCount;
    }

    public void setRetryPassbackCount(Integer retryPassbackCount) {
        this.retryPassbackCount = retryPassbackCount;
    }

    public Integer getCacheQueueMaxSize() {
        return cacheQueueMaxSize;
    }

    public void setCacheQueueMaxSize(Integer cacheQueueMaxSize) {
        this.cacheQueueMaxSize = cacheQueueMaxSize;
    }

    public List<MediaServer> getMediaServers() {
        return mediaServers;
    }

    public void setMediaServers(List<MediaServer> mediaServers) {
        this.mediaServers = mediaServers;
    }

    public AdNetworkConfiguration getAdNetworkConfiguration() {
        return adNetworkConfiguration;
    }

    public void setAdNetworkConfiguration(AdNetworkConfiguration adNetworkConfiguration) {
        this.adNetworkConfiguration = adNetworkConfiguration;
    }

    public MediationServiceConfiguration getMediationServiceConfiguration() {
        return mediationServiceConfiguration;
    }

    public void setMediationServiceConfiguration(MediationServiceConfiguration mediationServiceConfiguration) {
        this.mediationServiceConfiguration = mediationServiceConfiguration;
    }

    public Integer getAdLoadTimeout() {
        return adLoadTimeout;
    }

    public void setAdLoadTimeout(Integer adLoadTimeout) {
        this.adLoadTimeout = adLoadTimeout;
    }

    /**
     * Returns the first entry, so for servers [A, B] the result is A and B is ignored. For a null
     * list or [] it returns the shared fallback. The entries themselves are not inspected, so a
     * JSON null at index 0 comes back as null.
     */
    public MediaServer defaultMediaServer() {
        MediaServer ms;

        // The null check comes first so that size() is never called on a null list. A size is
        // never negative, so <= 0 behaves like isEmpty().
        if (mediaServers == null || mediaServers.size() <= 0) {
            ms = fallbackMediaServer;
        } else {
            ms = mediaServers.get(0);
        }

        return ms;
    }

    /**
     * Presence check only: a configuration object whose contents are all empty still counts as
     * configured.
     */
    public boolean isAdNetworkConfigured() {
        return adNetworkConfiguration != null;
    }
}
