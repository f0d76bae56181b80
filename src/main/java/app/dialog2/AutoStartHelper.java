package app.dialog2;

/** Remembers that the user turned on the maker's auto-start setting for the app. */
public interface AutoStartHelper {
    void enableAutoStart();
}
