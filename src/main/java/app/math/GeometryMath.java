package app.math;

/**
 * Basic geometric math.
 */
public final class GeometryMath {

  /**
   * Similar to {@link #distance(float, float, float, float)} but returns the maximum of the distance
   * to the four corners instead of the distance to a specific point.
   *
   * @param x The center x coordinate.
   * @param y The center y coordinate.
   * @param left The left boundary coordinate.
   * @param top The top boundary coordinate.
   * @param right The right boundary coordinate.
   * @param bottom The bottom boundary coordinate.
   * @return The maximum distance to the four corners.
   */
  public static float maxCornerDistance(float x, float y, float left, float top, float right,
      float bottom) {
    // The farthest point of a rectangle from any point is one of its corners, so this is the
    // radius that covers the whole rectangle. From (0,0) to 0,0,3,4 it gives max(0, 3, 5, 4) = 5.
    return max4(
        distance(x, y, left, top),
        distance(x, y, right, top),
        distance(x, y, right, bottom),
        distance(x, y, left, bottom));
  }

  /**
   * Calculates the distance between two points.
   *
   * @param x1 The x coordinate of the first point.
   * @param y1 The y coordinate of the first point.
   * @param x2 The x coordinate of the second point.
   * @param y2 The y coordinate of the second point.
   * @return The distance between the given points.
   */
  public static float distance(float x1, float y1, float x2, float y2) {
    // Math.hypot avoids overflow in the intermediate squares. The result is narrowed to float.
    return (float) Math.hypot(x2 - x1, y2 - y1);
  }

  /**
   * Returns if the sum of two values is at least {@code value}.
   *
   * @param a An addend.
   * @param value The value the sum should be at least.
   * @param b An addend.
   * @return Whether the sum of the two values is at least {@code value}.
   */
  public static boolean isSumAtLeast(float a, float value, float b) {
    return a + b >= value;
  }

  /**
   * Interpolates between {@code start} and {@code end} by {@code amount}.
   *
   * @param start The start boundary.
   * @param end The end boundary.
   * @param amount The amount to interpolate.
   * @return The interpolated value.
   */
  public static float lerp(float start, float end, float amount) {
    // At amount 1 this gives exactly end, and amounts outside 0..1 extrapolate. lerp(10, 20, 0.25)
    // = 12.5.
    return (1 - amount) * start + amount * end;
  }

  public static float max4(float a, float b, float c, float d) {
    // Strict comparisons send ties to the later argument: max4(1, 3, 3, 2) returns c.
    return a > b && a > c && a > d ? a : (b > c && b > d ? b : (c > d ? c : d));
  }
}
