package firebase;

/** Stands in for FirebaseApp as the copied heart-beat factory reads it (getPersistenceKey). */
public interface AppInstance {
    String getKey();
}
