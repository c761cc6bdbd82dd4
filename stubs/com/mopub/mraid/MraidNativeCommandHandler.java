// Stand-in for MoPub's mraid.MraidNativeCommandHandler: whether an MRAID ad may store a picture,
// which needs the permission to write external storage.
package com.mopub.mraid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class MraidNativeCommandHandler {

    public static boolean isStorePictureSupported(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
