package common;

import java.util.Map;

/** Injectors keyed by the class they serve, and by class name for any other type. */
public final class InjectorMap {
    public final Map injectorsByClass;
    public final Map injectorsByName;

    public InjectorMap(Map injectorsByClass, Map injectorsByName) {
        this.injectorsByClass = injectorsByClass;
        this.injectorsByName = injectorsByName;
    }
}
