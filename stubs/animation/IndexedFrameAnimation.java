package animation;

import java.util.List;

/** Stands in for Lottie's merged keyframe animation (kind 1). */
public class IndexedFrameAnimation extends FrameAnimation {
    public IndexedFrameAnimation(int kind, List frames) {
    }
}
