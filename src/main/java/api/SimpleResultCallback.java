/*
 * ApiManager calls onPreExecute before subscribing and onLoginInvalid before onFailure on code 2,
 * and it calls onFailureWithResponse instead of onFailure.
 */
package api;

/**
 * {@link ResultCallback}的基础实现，额外的回调默认均为空实现
 */
public abstract class SimpleResultCallback<T> implements ResultCallback<T> {
    public void onLoginInvalid(String msg, int code) throws Exception {
    }

    public void onPreExecute() throws Exception {
    }

    public void onFailureWithResponse(String msg, int code, T result) {
    }
}
