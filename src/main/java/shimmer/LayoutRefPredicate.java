package shimmer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.peridy.shimmerlayout.ShimmerLayout;

/**
 * 用于集合过滤的谓词：弱引用指向目标 layout 或已失效时返回 true。
 * 各模式的判断相同。
 */
public final class LayoutRefPredicate extends Lambda<Object> implements Function1<Object, Object> {

   // 运行模式
   public final int mode;

   // 目标 layout 实例（弱引用比较的一方）
   public final ShimmerLayout layout;

   /**
    * @param layout 传入要参与比较的目标 layout
    * @param mode 运行模式
    */
   public LayoutRefPredicate(ShimmerLayout layout, int mode) {
      super(1);
      this.mode = mode;
      this.layout = layout;
   }

   /**
    * lambda 执行体实现
    * @param reference 一个 WeakReference<ShimmerLayout>
    * @return (reference.get() == layout) || (reference.get() == null)
    */
   @Override
   public final Object invoke(Object reference) {
      // This is an unchecked cast. An argument that is not a WeakReference throws
      // ClassCastException.
      Reference<ShimmerLayout> ref = (WeakReference<ShimmerLayout>) reference;

      switch (mode) {
         case 0:
            // Both branches are identical, so mode never changes the result. If the referent is
            // cleared between the two get calls, the second call returns null and the reference
            // still matches.
            return Intrinsics.areEqual(ref.get(), this.layout) || ref.get() == null;
         default:
            return Intrinsics.areEqual(ref.get(), this.layout) || ref.get() == null;
      }
   }
}
