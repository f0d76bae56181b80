package components;

/** Firebase's ComponentFactory as the copied component lambdas implement it. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
