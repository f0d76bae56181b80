/*
 * Has a single method, so a lambda-backed adapter can produce a value for each progress float.
 */
package shimmer;

/**
 * 把浮点数映射为对象值的接口。
 */
public interface ValueProvider {
   Object valueAt(float progress);
}
