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

  /**
   * A type-specific variant of {@link #set(Object, Integer)} that is faster when dealing
   * with fields of type {@code int}.
   */
  public abstract void setValue(T object, int value);

  @Override
  public final void set(T object, Integer value) {
    setValue(object, value.intValue());
  }
}
