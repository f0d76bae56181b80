package components;

import java.util.Set;

/** Firebase's ComponentContainer; getAll is its setOf. */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
    default <T> Set<T> getAll(Class<T> type) {
        return setOf(type);
    }
}
