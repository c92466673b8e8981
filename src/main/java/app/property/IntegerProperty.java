package app.property;

/**
 * A {@link Property} with {@code int} values.
 *
 * @param <T> The class on which the Property is declared.
 */
public abstract class IntegerProperty<T> extends Property<T, Integer> {
  /**
   * See {@link Property#Property(Class, String)}.
   */
  public IntegerProperty(String name) {
    // getType() reports the boxed Integer.class, not int.class.
    super(Integer.class, name);
  }

  @Override
  public final void set(T object, Integer value) {
    set(object, (int) value);
  }
}
