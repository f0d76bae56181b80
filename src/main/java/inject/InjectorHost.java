package inject;

/** Marks the object that holds the fragment injectors (the application). */
public interface InjectorHost {
}
