package app.dialog;

/** Told what the language dialog ended with. */
public interface LanguageCallback {
    void onSelected(String language, String code);

    void onDismiss();
}
