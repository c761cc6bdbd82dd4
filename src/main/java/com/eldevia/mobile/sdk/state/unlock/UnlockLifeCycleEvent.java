/*
 * Events of the unlock FSM, each carrying the string name that FSM transitions are keyed on.
 * Tiered events build their name from a prefix plus a tier name. The static lookups map a tier
 * string back to the matching constant.
 */
package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.mobile.sdk.state.LifeCycleEvent;

import java.util.Locale;

public enum UnlockLifeCycleEvent implements LifeCycleEvent{
    ON_RESET("onReset"),
    ON_DEVICE_UNLOCKED("onUnlock"),
    ON_INELIGIBLE_UNLOCK("onIneligibleUnlock"),
    ON_ELIGIBLE_UNLOCK("onEligibleUnlock"),
    ON_WOO_EXPIRED("onWooFired"),
    ON_LOAD_TIER_1("ON_LOAD_", "tier_1"),
    ON_MEDIA_LOADED_TIER_1("ON_MEDIA_LOADED_", "tier_1"),
    ON_MEDIA_FAILED_TIER_1("ON_MEDIA_FAILED_", "tier_1"),
    ON_LOAD_TIER_2("ON_LOAD_", "tier_2"),
    ON_MEDIA_LOADED_TIER_2("ON_MEDIA_LOADED_", "tier_2"),
    ON_MEDIA_FAILED_TIER_2("ON_MEDIA_FAILED_", "tier_2"),
    ON_SHOWN("onShown"),
    ON_SHOW_FAILED("onShowFailed"),
    ON_DISMISS("onDismiss"),
    ON_SYSTEM_DISMISS("onSystemDismiss"),
    ON_CLICKED("onClicked"),
    ON_END("onEnd");

    private String name;
    @Override
    public String getName(){
        return name;
    }
    UnlockLifeCycleEvent(String eventName) {
        this.name = eventName;
    }

    UnlockLifeCycleEvent(String eventName, String tierName) {
        // For example, ("ON_MEDIA_LOADED_", "tier_2") gives "ON_MEDIA_LOADED_tier_2".
        this.name = eventName + tierName;
    }

    public static UnlockLifeCycleEvent onLoadEventForTier(String tierName){
        // Upper-cases the tier with Locale.ROOT and resolves it by constant name, so "tier_1"
        // becomes ON_LOAD_TIER_1. A tier with no matching constant makes valueOf throw
        // IllegalArgumentException.
        return valueOf("ON_LOAD_"+tierName.toUpperCase(Locale.ROOT));
    }
    public static UnlockLifeCycleEvent onMediaLoadedEventForTier(String tierName){
        return valueOf("ON_MEDIA_LOADED_"+tierName.toUpperCase(Locale.ROOT));
    }

    public static UnlockLifeCycleEvent onMediaFailedEventForTier(String tierName){
        return valueOf("ON_MEDIA_FAILED_"+tierName.toUpperCase(Locale.ROOT));
    }
}
