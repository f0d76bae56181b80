package modules;

import android.app.Application;

/** Supplies the application to the injectors. */
public final class AppModule {
    public final Application application;

    public AppModule(Application application, int kind) {
        this.application = application;
    }
}
