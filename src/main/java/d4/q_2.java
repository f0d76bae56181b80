package d4;

/** Firebase's ComponentContainer under the copy's second name. */
public interface q_2 extends com.google.firebase.components.ComponentContainer {
}
