// Stand-in for the PeanutLabs survey SDK (com.peanutlabs.plsdk.PeanutLabsManager, not served on
// Maven Central): openRewardsCenter shows a plain placeholder rewards centre
// (StandInRewardsCenterActivity) and reports opened and closed to the registered handler.
package com.peanutlabs.plsdk;

import android.content.Context;
import android.content.Intent;

public class PeanutLabsManager {
    private static PeanutLabsManager instance;

    private IRewardsCenterEventsHandler rewardsCenterEventsHandler;
    private String userId;
    private String endUserId;
    private int applicationId;
    private String applicationKey;

    public static synchronized PeanutLabsManager getInstance() {
        if (instance == null) {
            instance = new PeanutLabsManager();
        }
        return instance;
    }

    /**
     * In this stub the application id and key are stored but never read, and the screen gets only
     * the end-user id; the PeanutLabs SDK needs them to load its rewards centre.
     */
    public void openRewardsCenter(Context context) {
        Intent intent = new Intent(context, StandInRewardsCenterActivity.class);
        intent.putExtra(StandInRewardsCenterActivity.USER, endUserId);
        context.startActivity(intent);
    }

    void rewardsCenterOpened() {
        if (rewardsCenterEventsHandler != null) rewardsCenterEventsHandler.onRewardsCenterOpened();
    }

    void rewardsCenterClosed() {
        if (rewardsCenterEventsHandler != null) rewardsCenterEventsHandler.onRewardsCenterClosed();
    }

    public IRewardsCenterEventsHandler getRewardsCenterEventsHandler() {
        return rewardsCenterEventsHandler;
    }

    public void setRewardsCenterEventsHandler(IRewardsCenterEventsHandler handler) {
        rewardsCenterEventsHandler = handler;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationKey() {
        return applicationKey;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }
}
