// Stand-in for Google Play services auth (com.google.android.gms.auth.api.credentials.HintRequest):
// which kinds of identifier the hint picker may offer.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {

    private final boolean phoneNumberIdentifierSupported;
    private final boolean emailAddressIdentifierSupported;

    private HintRequest(Builder b) {
        this.phoneNumberIdentifierSupported = b.phone;
        this.emailAddressIdentifierSupported = b.email;
    }

    public boolean isPhoneNumberIdentifierSupported() {
        return phoneNumberIdentifierSupported;
    }

    public boolean isEmailAddressIdentifierSupported() {
        return emailAddressIdentifierSupported;
    }

    /**
     * Offers only the phone and e-mail switches, while Play services' builder also takes account
     * types and ID-token options.
     */
    public static final class Builder {
        private boolean phone;
        private boolean email;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            this.phone = supported;
            return this;
        }

        public Builder setEmailAddressIdentifierSupported(boolean supported) {
            this.email = supported;
            return this;
        }

        public HintRequest build() {
            if (!phone && !email) throw new IllegalStateException("At least one authentication method must be specified");
            return new HintRequest(this);
        }
    }
}
