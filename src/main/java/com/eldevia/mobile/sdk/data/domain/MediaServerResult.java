/*
 * Carries the outcome of one media server request: the instruction, the ad body, a success flag,
 * and, on failure, a reason text and a FailureType. The constructor is package-private, so code
 * outside this package creates instances through builder(), calls the chainable setters in any
 * order and finishes with build(). isNetworkFailure and isSasFailure both read failureType, and
 * both return false when it was never set. After build, only the instruction and the failure
 * reason can still be changed.
 */
package com.eldevia.mobile.sdk.data.domain;

public class MediaServerResult {
    private MediaInstruction instruction;
    private String adBody;
    private boolean successful;
    private String failureReason;
    private FailureType failureType;

    /**
     * Package-private, so MediaServerResultBuilder.build is the route for callers in other
     * packages.
     */
    MediaServerResult(MediaInstruction instruction, String adBody, boolean successful, String failureReason, FailureType failureType) {
        this.instruction = instruction;
        this.adBody = adBody;
        this.successful = successful;
        this.failureReason = failureReason;
        this.failureType = failureType;
    }

    @Override
    public String toString() {
        return "MediaServerResult(instruction=" + getInstruction() + ", adBody=" + getAdBody() + ", successful=" + isSuccessful() + ", failureReason=" + getFailureReason() + ", failureType=" + failureType + ")";
    }

    /**
     * Each setter returns the same builder, so calls chain. Any field that is not set stays null,
     * and successful stays false, so a bare builder().build() describes a failure that has no
     * type.
     */
    public static class MediaServerResultBuilder {
        private MediaInstruction instruction;
        private String adBody;
        private boolean successful;
        private String failureReason;
        private FailureType failureType;

        MediaServerResultBuilder() {
        }

        public MediaServerResultBuilder adBody(String adBody) {
            this.adBody = adBody;
            return this;
        }

        public MediaServerResultBuilder failureReason(String failureReason) {
            this.failureReason = failureReason;
            return this;
        }

        public MediaServerResultBuilder failureType(FailureType failureType) {
            this.failureType = failureType;
            return this;
        }

        public MediaServerResultBuilder instruction(MediaInstruction instruction) {
            this.instruction = instruction;
            return this;
        }

        public MediaServerResultBuilder successful(boolean successful) {
            this.successful = successful;
            return this;
        }

        @Override
        public String toString() {
            return "MediaServerResult.MediaServerResultBuilder(instruction=" + this.instruction + ", adBody=" + this.adBody + ", successful=" + this.successful + ", failureReason=" + this.failureReason + ", failureType=" + this.failureType + ")";
        }

        /**
         * Passes the builder's current values to a new result and leaves the builder untouched, so
         * a second build() yields a separate result with the same values.
         */
        public MediaServerResult build() {
            return new MediaServerResult(instruction, adBody, successful, failureReason, failureType);
        }
    }

    /**
     * Tells the two failure kinds apart. A successful result normally leaves this unset, and then
     * both isNetworkFailure and isSasFailure give false.
     */
    public enum FailureType {
        SAS,
        NETWORK
    }

    public MediaInstruction getInstruction() {
        return instruction;
    }

    public void setInstruction(MediaInstruction instruction) {
        this.instruction = instruction;
    }

    public String getAdBody() {
        return adBody;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public boolean isNetworkFailure() {
        // equals is called on the constant rather than on the field, so a null failureType returns
        // false instead of throwing.
        return FailureType.NETWORK.equals(failureType);
    }

    public boolean isSasFailure() {
        return FailureType.SAS.equals(failureType);
    }

    /**
     * Public entry point for creating results, because both constructors are package-private.
     */
    public static MediaServerResultBuilder builder() {
        return new MediaServerResultBuilder();
    }
}
