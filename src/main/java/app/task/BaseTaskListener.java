/*
 * Abstract base whose only state is a public, reassignable listener name.
 */
package app.task;

public abstract class BaseTaskListener {
    public String listenerName = "OnTaskExecuteListener";
}
