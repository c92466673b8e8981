package app.property;

/**
 * A named, typed value of an object.
 *
 * @param <T> The class on which the Property is declared.
 * @param <V> The type of the property.
 */
public abstract class Property<T, V> {
  public final String name;
  public final Class<V> type;

  /**
   * Creates a property with the given value type and name.
   */
  public Property(Class<V> type, String name) {
    // Neither argument is checked for null.
    this.name = name;
    this.type = type;
  }

  /**
   * Returns the value of this property on the given object.
   */
  public abstract V get(T object);

  /**
   * Returns the name of this Property.
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value on the given object. Properties are read-only unless this is overridden.
   */
  public void set(T object, V value) {
    // Writable subclasses must override this. getName() is called, so an overridden name shows in
    // the message.
    throw new UnsupportedOperationException("Property " + getName() + " is read-only");
  }

  /**
   * Returns the type that this Property represents.
   */
  public Class<V> getType() {
    // For FloatProperty and IntegerProperty this is the boxed class.
    return type;
  }
}
