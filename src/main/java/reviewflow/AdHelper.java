package reviewflow;

import com.google.android.play.core.review.ReviewManager;

/** The play review library's ReviewManager under another name. */
public interface AdHelper extends ReviewManager {
}
