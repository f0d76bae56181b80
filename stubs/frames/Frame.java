package frames;

/** Stands in for Lottie's Keyframe: isFixed = isStatic. */
public class Frame {
    public boolean isFixed() {
        return false;
    }
}
