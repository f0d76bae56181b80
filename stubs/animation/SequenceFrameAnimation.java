package animation;

import java.util.List;

/** Stands in for Lottie's keyframe-sequence animation. */
public class SequenceFrameAnimation extends FrameAnimation {
    public SequenceFrameAnimation(List frames) {
    }
}
