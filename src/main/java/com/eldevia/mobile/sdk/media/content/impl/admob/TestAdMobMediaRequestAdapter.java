/*
 * Builds the same targeted AdMob request as its parent but registers test devices before building,
 * so the ad server returns test ads to them. It adds the current device, identified by the
 * upper-case MD5 hex of its Settings.Secure.ANDROID_ID, and one fixed device id.
 */
package com.eldevia.mobile.sdk.media.content.impl.admob;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdRequest.Builder;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TestAdMobMediaRequestAdapter extends AdMobMediaRequestAdapter {
    private Context context;
    private Logger logger;

    public TestAdMobMediaRequestAdapter(Context context, AndroidUtils androidUtils, Logger logger) {
        super(androidUtils);
        this.context = context;
        this.logger = logger;
    }

    @Override
    public AdRequest convertMediaRequestForServer(MediaRequest mediaRequest) {
        Builder adRequestBuilder = createAdRequestBuilder(mediaRequest);

        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The device id is the hex digest upper-cased; if MD5 is unavailable, md5Hex logs the
        // error and returns an empty string, and that empty string is what gets added.
        String deviceId = md5Hex(android_id).toUpperCase();
        adRequestBuilder.addTestDevice(deviceId);
        logger.i(TestAdMobMediaRequestAdapter.class.getSimpleName(), "Added test device", deviceId);

        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");

        return adRequestBuilder.build();
    }

    private String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuilder hex = new StringBuilder();
            for (byte aDigest : digest) {
                // Masking with 255 turns signed bytes into 0 to 255, and the loop pads to two
                // digits, so byte -1 gives "ff", byte 10 gives "0a", and a 16-byte digest gives 32
                // characters.
                String e = Integer.toHexString(aDigest & 255);
                while (e.length() < 2) {
                    e = "0" + e;
                }
                hex.append(e);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException ex) {
            logger.e(TestAdMobMediaRequestAdapter.class.getSimpleName(), ex.getMessage());
            return "";
        }
    }
}
