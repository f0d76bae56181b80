/*
 * Groups shared shimmer state: a copy-on-write listener list, a progress value that starts at 0,
 * and an animator that starts null.
 */
package shimmer;

import android.animation.ValueAnimator;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ShimmerState {
   /**
    * 监听器列表（CopyOnWriteArrayList，遍历期间可安全增删）
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

   public float progress;

   public ValueAnimator animator;
}
