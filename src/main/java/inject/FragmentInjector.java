package inject;

import modules.AppModule;

/** Injector for one fragment type, built by AppComponent from the application module. */
public final class FragmentInjector {
    public final AppModule module;

    public FragmentInjector(AppModule module) {
        this.module = module;
    }
}
