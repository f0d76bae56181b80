package app.room;

/**
 * Implemented by classes that can supply the open helper for their database.
 */
public interface OpenHelperProvider {
    G0.b_2 getOpenHelper();
}
