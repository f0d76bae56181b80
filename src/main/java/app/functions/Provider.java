package app.functions;

/** functions.Provider (kotlin Function0) under another name. */
public interface Provider extends functions.Provider {
}
