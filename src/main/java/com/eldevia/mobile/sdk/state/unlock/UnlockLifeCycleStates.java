/*
 * State names of the unlock FSM. Each getName string equals its constant's name, and it is what
 * UnlockLifeCycle stores and compares against.
 */
package com.eldevia.mobile.sdk.state.unlock;

public enum UnlockLifeCycleStates {

    IDLE("IDLE"),
    UNLOCKED("UNLOCKED"),
    ELIGIBLE_UNLOCK("ELIGIBLE_UNLOCK"),
    WOO_EXPIRED("WOO_EXPIRED"),
    END("END"),
    PRIMARY_LOADING("PRIMARY_LOADING"),
    PRIMARY_LOADED("PRIMARY_LOADED"),
    PRIMARY_FAILED("PRIMARY_FAILED"),
    SECONDARY_LOADING("SECONDARY_LOADING"),
    SECONDARY_LOADED("SECONDARY_LOADED"),
    SECONDARY_FAILED("SECONDARY_FAILED"),
    SHOWN_PRIMARY("SHOWN_PRIMARY"),
    SHOWN_SECONDARY("SHOWN_SECONDARY")
    ;

    private String name;
    public String getName(){
        return name;
    }
    UnlockLifeCycleStates(String stateName) {
        this.name = stateName;
    }
}
