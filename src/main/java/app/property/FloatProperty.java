package app.property;

/**
 * A {@link Property} with {@code float} values.
 *
 * @param <T> The class on which the Property is declared.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {
  /**
   * See {@link Property#Property(Class, String)}.
   */
  public FloatProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public final void set(T object, Float value) {
    // Unboxes the value, so a null Float throws NullPointerException before setFloatValue runs.
    setFloatValue(object, value);
  }

  public abstract void setFloatValue(T object, float value);
}
