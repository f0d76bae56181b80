package files;

/** Stands in for Firebase Crashlytics' FileStore: its root directory. */
public class FileStore {
    public Object rootDir;
}
