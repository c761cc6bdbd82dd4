// Stand-in for Firebase core (com.google.firebase.FirebaseApp): the default app, which holds the
// application context the other Firebase stand-ins work in. Where the real one is initialised by
// its content provider at process start, the stand-in initialises itself on first use with the
// process's Application, and again for a new one; getInstance() throws when there is none.
package com.google.firebase;

import android.content.Context;
import android.support.annotation.NonNull;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @NonNull
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        // A new Application (each Robolectric test's is a new install) gets a default app of its own.
        if (application != null && defaultApp != null && defaultApp.applicationContext != application) defaultApp = null;
        if (defaultApp == null) {
            if (application != null) return initializeApp(application);
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}
