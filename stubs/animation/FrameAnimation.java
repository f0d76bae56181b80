package animation;

/** Stands in for Lottie's keyframe animation base. */
public abstract class FrameAnimation {
}
