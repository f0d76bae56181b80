// Stands in for FirebaseApp.initializeApp under the name the app's code uses; hands on to the served firebase-common
// FirebaseApp (which, with no Firebase options in the app's resources, sets nothing up) and keeps the application
// context for the local Remote Config stand-in.
package tasks;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class AppInitializer {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
        FirebaseApp.initializeApp(context);
    }

    /** As FirebaseApp.getInstance(), fails when the app was not initialized. */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return applicationContext;
    }
}
