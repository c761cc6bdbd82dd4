/*
 * Rewrites the stored plan JSON so each media server gets primary and secondary beacon URLs copied
 * from its single beaconUrl. It reads the JSON directly from a fixed preferences file under the
 * key "entity" rather than through an EntityRepository. It maps that JSON onto two local Gson
 * models that declare both the old and the new fields, edits the media server list in place and
 * writes the whole plan back. Nothing is written when no plan is stored or the plan has no media
 * server list.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.eldevia.mobile.sdk.data.domain.Period;

import java.util.List;

/**
 * Migrates the PlanWithBeaconUrl that is used to have a single beaconUrl to exchange plan and media
 * servers to use the new version, plan and media servers using a primary and secondary beaconUrl
 */
public class MigrationMediaServerBeaconUrlRemoval implements Migration {

    private final Gson gson;
    /**
     * Opened once in the constructor, so every get and save on this object uses the same file.
     */
    private final SharedPreferences preferences;

    public MigrationMediaServerBeaconUrlRemoval(Gson gson, Context context) {
        preferences = context.getSharedPreferences("com.eldevia.mobile.sdk.data.planrepo", Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public void execute() {
        final PlanWithBeaconUrl entity = get();
        // A plan whose media server list is null stays untouched on disk; an empty list still
        // leads to a rewrite with no changes.
        if (entity != null && entity.getMediaServers() != null) {
            removeBeaconUrls(entity);
        }
    }

    private void removeBeaconUrls(PlanWithBeaconUrl entity) {
        List<MediaServerWithBeaconUrl> mediaServers = entity.getMediaServers();
        // The getter returns the plan's own list, so edits made to these objects reach save
        // without copying.
        for (MediaServerWithBeaconUrl mediaServerWithBeaconUrl : mediaServers) {
            String beaconUrl = mediaServerWithBeaconUrl.getBeaconUrl();
            // A server without beaconUrl keeps whatever primary and secondary values it already
            // had; one with beaconUrl "b" gets both set to "b", overwriting earlier values.
            if (beaconUrl != null) {
                mediaServerWithBeaconUrl.setPrimaryBeaconUrl(beaconUrl);
                mediaServerWithBeaconUrl.setSecondaryBeaconUrl(beaconUrl);
            }
        }

        // Saves even when no server had a beaconUrl, so the stored JSON is reduced to the fields
        // the models below declare.
        save(entity);
    }

    /**
     * Returns null only when the key is absent; otherwise the JSON is mapped onto
     * PlanWithBeaconUrl with the injected Gson.
     */
    public PlanWithBeaconUrl get() {
        String json = preferences.getString("entity", null);

        if (json != null) {
            return GsonInstrumentation.fromJson(gson, json, PlanWithBeaconUrl.class);
        }

        return null;
    }

    /**
     * Replaces the whole "entity" value with the serialization of the model, and apply() writes to
     * disk in the background. Only fields declared in these models survive, so keys in the old
     * JSON that they lack are dropped.
     */
    public void save(PlanWithBeaconUrl entity) {
        SharedPreferences.Editor editor = preferences.edit();

        String json;

        json = GsonInstrumentation.toJson(gson, entity);

        editor
                .putString("entity", json)
                .apply();
    }

    static class PlanWithBeaconUrl {
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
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
        @SerializedName("maxMediaPeriod")
        private Period maxMediaPeriod;
        /**
         * Being primitive, showSplash reads as false when the stored JSON lacks it, and is then
         * written back as false.
         */
        @SerializedName("showSplash")
        private boolean showSplash;
        @SerializedName("retryCount")
        private Integer retryCount;
        /**
         * The only field this migration changes, through the entries it holds.
         */
        @SerializedName("mediaServers")
        private List<MediaServerWithBeaconUrl> mediaServers;

        /**
         * Lists every field through its getter; the media servers print through their own
         * toString.
         */
        @Override
        public String toString() {
            return "MigrationMediaServerBeaconUrlRemoval.PlanWithBeaconUrl(id=" + this.getId() + ", name=" + this.getName() + ", mediaPerPeriod=" + this.getMediaPerPeriod() + ", mediaPeriodInSeconds=" + this.getMediaPeriodInSeconds() + ", tenantId=" + this.getTenantId() + ", mobileUserId=" + this.getMobileUserId() + ", wooDuration=" + this.getWooDuration() + ", adExpiry=" + this.getAdExpiry() + ", isDefault=" + this.getDefault() + ", displayProbabilityPerUnlock=" + this.getDisplayProbabilityPerUnlock() + ", maxMediaValue=" + this.getMaxMediaValue() + ", maxMediaPeriod=" + this.getMaxMediaPeriod() + ", showSplash=" + this.isShowSplash() + ", retryCount=" + this.getRetryCount() + ", mediaServers=" + this.getMediaServers() + ")";
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getMediaPerPeriod() {
            return mediaPerPeriod;
        }

        public Integer getMediaPeriodInSeconds() {
            return mediaPeriodInSeconds;
        }

        public Integer getTenantId() {
            return tenantId;
        }

        public Integer getMobileUserId() {
            return mobileUserId;
        }

        public Long getWooDuration() {
            return wooDuration;
        }

        public Integer getAdExpiry() {
            return adExpiry;
        }

        public Boolean getDefault() {
            return isDefault;
        }

        public Double getDisplayProbabilityPerUnlock() {
            return displayProbabilityPerUnlock;
        }

        public Integer getMaxMediaValue() {
            return maxMediaValue;
        }

        public Period getMaxMediaPeriod() {
            return maxMediaPeriod;
        }

        public boolean isShowSplash() {
            return showSplash;
        }

        public Integer getRetryCount() {
            return retryCount;
        }

        public List<MediaServerWithBeaconUrl> getMediaServers() {
            return mediaServers;
        }
    }

    /**
     * Local model for one media server entry, holding both the single beaconUrl from older data
     * and the primary and secondary pair the migration fills.
     */
    static class MediaServerWithBeaconUrl {
        @SerializedName("id")
        private Integer id;
        @SerializedName("type")
        private String type;
        @SerializedName("mediaServerUrl")
        private String mediaServerUrl;
        @SerializedName("secondaryMediaServerUrl")
        private String secondaryMediaServerUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("token")
        private String token;
        @SerializedName("secondToken")
        private String secondToken;
        @SerializedName("mediaExpiryInSeconds")
        private Integer mediaExpiryInSeconds;
        /**
         * Source value copied into both fields below; it stays in the model and is written back
         * with them.
         */
        @SerializedName("beaconUrl")
        private String beaconUrl;
        @SerializedName("primaryBeaconUrl")
        private String primaryBeaconUrl;
        @SerializedName("secondaryBeaconUrl")
        private String secondaryBeaconUrl;

        @Override
        public String toString() {
            return "MigrationMediaServerBeaconUrlRemoval.MediaServerWithBeaconUrl(id=" + this.getId() + ", type=" + this.getType() + ", mediaServerUrl=" + this.getMediaServerUrl() + ", secondaryMediaServerUrl=" + this.getSecondaryMediaServerUrl() + ", name=" + this.getName() + ", token=" + this.getToken() + ", secondToken=" + this.getSecondToken() + ", mediaExpiryInSeconds=" + this.getMediaExpiryInSeconds() + ", beaconUrl=" + this.getBeaconUrl() + ", primaryBeaconUrl=" + this.getPrimaryBeaconUrl() + ", secondaryBeaconUrl=" + this.getSecondaryBeaconUrl() + ")";
        }

        public Integer getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getMediaServerUrl() {
            return mediaServerUrl;
        }

        public String getSecondaryMediaServerUrl() {
            return secondaryMediaServerUrl;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }

        public String getSecondToken() {
            return secondToken;
        }

        public Integer getMediaExpiryInSeconds() {
            return mediaExpiryInSeconds;
        }

        public String getBeaconUrl() {
            return beaconUrl;
        }

        public String getPrimaryBeaconUrl() {
            return primaryBeaconUrl;
        }

        public void setPrimaryBeaconUrl(String primaryBeaconUrl) {
            this.primaryBeaconUrl = primaryBeaconUrl;
        }

        public String getSecondaryBeaconUrl() {
            return secondaryBeaconUrl;
        }

        public void setSecondaryBeaconUrl(String secondaryBeaconUrl) {
            this.secondaryBeaconUrl = secondaryBeaconUrl;
        }
    }
}
