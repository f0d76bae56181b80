/*
 * Holds a public static array of five attribute IDs, so a write by any caller changes them for all
 * readers.
 */
package shimmer;

/**
 * 自定义属性 ID 数组。
 */
public abstract class ShimmerAttrs {

   public static final int attrs[] = {
      2130904064,
      2130904065,
      2130904066,
      2130904067,
      2130904068
   };
}
