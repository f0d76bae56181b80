package d4;

/** Firebase's ComponentFactory under the copy's second name (create is f). */
public interface d_2 {
    Object f(q_2 container);
}
