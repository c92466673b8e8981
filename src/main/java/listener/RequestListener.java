package listener;

/**
 * Callbacks of a request that shows progress while it runs: showProgress before it starts, then
 * onResult with the answer or onError.
 */
public abstract class RequestListener {
    public abstract void showProgress();

    public abstract void onResult(Object data);

    public abstract void onError();
}
