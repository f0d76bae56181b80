package shimmer;

import android.graphics.Shader;

import kotlin.jvm.functions.Function1;

/**
 * 把 Lambda 作为 ValueProvider 实现的适配器：
 * - kind 为 0 时结果按 Integer 返回，否则按 Shader 返回。
 */
public final class ValueAdapter implements ValueProvider {

   // 绑定的 Lambda
   public final Function1 adapter;

   // 结果类型选择
   public final int kind;

   public ValueAdapter(int kind, Function1 adapter) {
      this.adapter = adapter;
      this.kind = kind;
   }

   @Override
   public final Object valueAt(float progress) {
      // progress is boxed to Float before it reaches the lambda. If the lambda returns the wrong
      // type for kind, the cast throws ClassCastException. A null result passes through unchanged.
      switch(this.kind) {
         case 0:
            return (Integer)this.adapter.invoke(progress);
         default:
            return (Shader)this.adapter.invoke(progress);
      }
   }


}
