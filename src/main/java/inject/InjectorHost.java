package inject;

/** The object that holds the fragment injectors (the application); inject runs the fragment's own. */
public interface InjectorHost {
    void inject(Object fragment);
}
