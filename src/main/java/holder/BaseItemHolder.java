package holder;

/**
 * Base of the list row holders that keep the views of one item of type T.
 */
public class BaseItemHolder<T> {
}
