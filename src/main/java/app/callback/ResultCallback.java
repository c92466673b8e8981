/*
 * Receives string-map results for success or partial outcomes, or an exception on error.
 */
package app.callback;

import java.util.Map;

public interface ResultCallback {
    void onSuccess(Map<String, String> data, Exception exception);

    void onPartial(Map<String, String> data, Exception exception);

    void onError(Exception exception);
}
