/*
 * Gathers device and app facts for the SDK in one injected object. Most methods delegate to the
 * location, connectivity and telephony wrappers, or read platform values such as Locale, Build,
 * package info and display metrics. It also owns the SDK advertising ID:
 * refreshAndroidAdvertisingId writes a freshly requested ID and getAndroidAdvertisingId reads the
 * saved one, and both fall back to the backup ID from Advertising when nothing is saved.
 * serviceRunningInOtherProcess finds an SDK service running in a different process.
 */
package com.eldevia.mobile.sdk.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.manager.Advertising;
import com.eldevia.mobile.sdk.android.manager.Connectivity;
import com.eldevia.mobile.sdk.android.manager.CurrentLocation;
import com.eldevia.mobile.sdk.android.manager.Telephony;
import com.eldevia.mobile.sdk.data.domain.SdkAdvertisingId;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Facade over the Android system managers and device information.
 */
@Singleton
public class AndroidUtils {

    private final Context context;
    private final CurrentLocation currentLocation;
    private final Connectivity connectivity;
    private final Advertising advertising;
    /**
     * Holds the advertising ID the SDK hands out; the refresh and get methods both treat a null
     * from get() as nothing saved yet.
     */
    private EntityRepository<SdkAdvertisingId> advertisingIdRepository;
    private final Telephony telephony;
    private Logger logger;

    @Inject
    public AndroidUtils(Context context,
                        CurrentLocation currentLocation,
                        Connectivity connectivity,
                        Telephony telephony,
                        Advertising advertising,
                        @Named("sdkAdvertisingIdRepository") EntityRepository<SdkAdvertisingId> advertisingIdRepository,
                        Logger logger) {
        this.context = context;
        this.currentLocation = currentLocation;
        this.connectivity = connectivity;
        this.advertising = advertising;
        this.advertisingIdRepository = advertisingIdRepository;
        this.telephony = telephony;
        this.logger = logger;
    }

    /**
     * Reads versionName from this app's own package info; a failed package lookup gives an empty
     * string instead of an exception.
     */
    public String getApplicationVersion() {
		try {
			return getPackageInfo().versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * @return the current location of the device
	 */
	public Location getLocation() {
		return currentLocation.getLocation();
	}

	/**
	 * Determines if network is available for use.
	 * @return true if network is available
	 */
	public boolean hasNetworkAvailable() {
		return connectivity.hasNetworkAvailable();
	}

	/**
	 * @return True if network is connected over roaming
	 */
	public boolean isRoaming() {
		return connectivity.isRoaming();
	}

	/**
	 * Determine the type of connection that is active.
	 */
	public String getConnectionType() {
		return connectivity.getConnectionType();
	}

    public boolean callInProgress() {
        return telephony.callInProgress();
    }

    /*
     * Requests a fresh advertising ID and saves it. If none is returned, makes sure an
     * advertising ID is still saved, falling back to the backup ID.
     */
    public void refreshAndroidAdvertisingId() {
        logger.i(AndroidUtils.class.getSimpleName(), "Refreshing Android Advertising Id");

        // A non-null result always replaces the saved ID, and only a null result leads to the
        // saved-ID check below. For example, with A saved, a request returning B saves B, while a
        // request returning null keeps A.
        final String currentRequestedAdvertisingId = advertising.requestAdvertisingId();

        logger.d(AndroidUtils.class.getSimpleName(), "Requested New Advertising ID is : " + currentRequestedAdvertisingId);

        if (currentRequestedAdvertisingId == null ) {
            logger.w(AndroidUtils.class.getSimpleName(), "New Advertising ID was null! Ignoring it. " +
                    "But need to check an advertising ID exists.");

            final SdkAdvertisingId savedAdvertisingId = advertisingIdRepository.get();
            if (savedAdvertisingId == null ) {
                logger.w(AndroidUtils.class.getSimpleName(), "Existing Advertising ID is null too. " +
                        "We need an advertising ID. Using self-generated GUID.");

                // Reached only when both the request and the repository gave null; the backup ID
                // is saved so later reads find an ID.
                final String selfDefinedBackupAdvertisingId = advertising.getBackupAdvertisingId();
                advertisingIdRepository.save(new SdkAdvertisingId(selfDefinedBackupAdvertisingId));
            } else {
                logger.i(AndroidUtils.class.getSimpleName(), "We already have an advertising ID saved. " +
                        "Do not update since no advertising ID was returned.");
            }
        } else {
            advertisingIdRepository.save(new SdkAdvertisingId(currentRequestedAdvertisingId));
        }
    }

    /*
     * Returns the saved advertising ID, or the backup ID when none is saved yet. The
     * resolved ID is saved again in both cases.
     */
    public String getAndroidAdvertisingId()  {

        logger.i(AndroidUtils.class.getSimpleName(), "Getting SDKs Advertising ID");

        final SdkAdvertisingId existingAdvertisingIdObject = advertisingIdRepository.get();

        final String resolvedAdvertisingId;

        // For example, on first run nothing is saved, so the backup ID is returned and saved; the
        // next call finds it and returns the same value.
        if (existingAdvertisingIdObject == null) {
            logger.w(AndroidUtils.class.getSimpleName(), "No SDK advertising ID found to exist yet. " +
                    "Falling back to the backup ID.");

            // Use the backup ID until the next refresh saves a requested one.
            resolvedAdvertisingId = advertising.getBackupAdvertisingId();

            logger.w(AndroidUtils.class.getSimpleName(), "Backup advertising ID is: " + resolvedAdvertisingId +
                    ". Will also save this for all future advertising ID use until next refresh.");
            advertisingIdRepository.save(new SdkAdvertisingId(resolvedAdvertisingId));
        } else {
            resolvedAdvertisingId = existingAdvertisingIdObject.getAdvertisingId();
            logger.d(AndroidUtils.class.getSimpleName(), "An existing advertising id was found to be : " + resolvedAdvertisingId);
            advertisingIdRepository.save(new SdkAdvertisingId(resolvedAdvertisingId));
        }

        logger.i(AndroidUtils.class.getSimpleName(), "SDKs Advertising id determined to be: " + resolvedAdvertisingId);

        return resolvedAdvertisingId;
    }

    /**
     * True when serviceRunningInOtherProcess finds at least one matching service.
     */
    public boolean isServiceRunningInOtherProcess() {
        return serviceRunningInOtherProcess() != null;
    }

    /**
     * Scans the running services with Integer.MAX_VALUE as the limit, skips any that are not SDK
     * services, and returns the first SDK service whose pid differs from this process. An SDK
     * service running only in this process is ignored. For example, with SDK services in pid 100
     * (this process) and pid 200, the pid 200 entry is returned; with none, the result is null.
     */
    public ActivityManager.RunningServiceInfo serviceRunningInOtherProcess() {
        ActivityManager serviceManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices =
                    serviceManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            if (!isSdkService(serviceInfo)) {
                continue;
            }

            if (android.os.Process.myPid() != serviceInfo.pid) {
                return serviceInfo;
            }
        }

        return null;
    }

    /**
     * Matches the service's class name against two fixed class names. Because equals is called on
     * the literal, a null class name yields false rather than throwing.
     */
    private boolean isSdkService(ActivityManager.RunningServiceInfo serviceInfo) {
        return "com.eldevia.mobile.sdk.android.SdkBootstrapService".equals(serviceInfo.service.getClassName()) ||
                "com.au.unlockdsdk.services.EldeviaService".equals(serviceInfo.service.getClassName());
    }

    /**
     * Returns the language code only, such as en, while getDeviceLocale returns the full toString
     * form, such as en_US.
     */
    public String getDeviceLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public String getDeviceLocale() {
		return Locale.getDefault().toString();
	}

	/**
	 * Looks up fonts/<name> in the app assets, so Title.ttf loads fonts/Title.ttf. Any exception,
	 * including a missing file, yields null, so callers must check for null.
	 */
	public Typeface loadTypeface(final String name) {
		try {
			return Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * Flags 0 requests the basic PackageInfo with no extra sections.
	 */
	private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	}

	/**
	 * @return HTTP User agent string
	 */
	public String getUserAgent() {
		// Reads the http.agent system property; System.getProperty returns null when it is not
		// set.
		return System.getProperty("http.agent");
	}

	/**
	 * @return The screen width on the device
	 */
	public int getWidth() {
		// Width and height come from the resources' display metrics in raw pixels, not
		// density-independent units.
		int width = context.getResources().getDisplayMetrics().widthPixels;
		logger.d(AndroidUtils.class.getSimpleName(), "Found width of screen as : " + width);
		return width;
	}

	/**
	 * @return The screen height on the device
	 */
	public int getHeight() {
		int height = context.getResources().getDisplayMetrics().heightPixels;
		logger.d(AndroidUtils.class.getSimpleName(), "Found height of screen as : " + height);
		return height;
	}

	/**
	 * @return Device manufacturer
	 */
	public String getManufacturer() {
		// Manufacturer and model are static Build fields, read directly without any system
		// service.
		return Build.MANUFACTURER;
	}

	/**
	 * @return Model of the device
	 */
	public String getModel() {
		return Build.MODEL;
	}
}
