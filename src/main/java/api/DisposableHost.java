package api;

import io.reactivex.disposables.Disposable;

/**
 * A screen that holds the subscriptions started for it, so that they end with it.
 */
public interface DisposableHost {

    /**
     * ApiManager adds a request only while it is still running.
     */
    void addDisposable(Disposable disposable);

    void removeDisposable(Disposable disposable);
}
