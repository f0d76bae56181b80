package keyframes;

import animation.FrameAnimation;

import java.util.List;

/** Stands in for Lottie's AnimatableValue. */
public interface KeyframeSource {
    FrameAnimation buildRequest();

    boolean hasSingleItem();

    List<?> getItems();
}
