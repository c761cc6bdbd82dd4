// Stand-in for Google Play services auth (com.google.android.gms.auth.api.credentials.Credential):
// the identifier the user picked, returned by the hint picker under EXTRA_KEY.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class Credential implements Parcelable {

    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    private final String id;

    public Credential(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is parcelled, while the Play services Credential also carries a name,
        // password and account type.
        dest.writeString(id);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString());
        }

        @Override public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
