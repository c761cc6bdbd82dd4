package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.http.mediaserver.BeaconType;

import lombok.Getter;
import lombok.ToString;

/**
 * Basic attributes that can be used to configure an impression.
 *
 */
@Getter
@ToString
public class ImpressionConfiguration {
    private final MediaInstruction instruction;
    private final BeaconType sasBeaconType;

    /**
     * Constructor.
     *
     * @param instruction   the {@link MediaInstruction} that was used to load the content
     * @param sasBeaconType the {@link BeaconType} indicating the type of beacon to fire
     */
    public ImpressionConfiguration(MediaInstruction instruction, BeaconType sasBeaconType) {
        this.instruction = instruction;
        this.sasBeaconType = sasBeaconType;
    }

    /**
     * Returns the click URL for CLICKED and the view URL for VIEWABILITY. It returns null for any
     * other beacon type, or when there is no instruction or matching URL.
     */
    String getImpressionUrl() {
        if(hasImpressionUrl()) {
            switch (sasBeaconType) {
                case CLICKED:
                    return instruction.getClickImpressionUrl();
                case VIEWABILITY:
                    return instruction.getViewImpressionUrl();
                default:
                    // do nothing
            }
        }

        return null;
    }

    /**
     * Returns true only when an instruction is set and it has a non-null URL for this beacon type.
     * Any other beacon type gives false.
     */
    boolean hasImpressionUrl() {
        if (instruction == null) {
            return false;
        }

        switch (sasBeaconType) {
            case CLICKED:
                return instruction.getClickImpressionUrl() != null;

            case VIEWABILITY:
                return instruction.getViewImpressionUrl() != null;

            default:
                return false;
        }
    }

}
