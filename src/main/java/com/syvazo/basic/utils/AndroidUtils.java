/*
 * Static helpers, mostly marked deprecated, for turning throwables into user-facing text, hiding
 * the soft keyboard, finding the Activity behind a Context, converting between dp and px,
 * launching another app and copying text to the clipboard. getErrorMessage and
 * getDetailedErrorMessage both first reduce the throwable with getRootCause and then branch on its
 * type, taking text from string resources. Their I/O branch also sets a stored flag through
 * LocalStorage. The dp/px converters read density through getDisplayMetrics2. The only shared
 * state is the static debugEnabled switch that logError reads.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import com.syvazo.basic.rpc.ApiException;
import com.syvazo.basic.rpc.BitmapDecodeException;
import com.syvazo.basic.rpc.NoSignalException;
import com.syvazo.basic.rpc.RpcException;
import com.syvazo.basic.rpc.SdcardException;
import com.syvazo.basic.rpc.UploadException;
import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;

import java.io.EOFException;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 *
 * AndroidUtils 工具类
 * <p/>
 * 使用时请加上前缀 AndroidUtils.xxx
 *
 */
@Deprecated
public class AndroidUtils {

    /**
     * Global switch for logError; while it is false, its initial value, nothing is logged. It is
     * public and mutable, so any caller can turn logging on for the whole process.
     */
    public static boolean debugEnabled = false;

    /**
     * Tag under which logError writes to the Android log.
     */
    public static final String logTag = "y1";

    /**
     * Walks the cause chain from the outermost throwable inward and returns the first link of a
     * listed network, storage or JSON type, or the innermost throwable if none is met; null gives
     * null. The type test only runs while a cause remains, so the last link is returned whatever
     * its type. Example: a RuntimeException wrapping a SocketTimeoutException wrapping another
     * exception returns the SocketTimeoutException, the type the message builders branch on.
     */
    public static Throwable getRootCause(Throwable throwable) {

        if (throwable == null) {
            return null;
        }

        while (throwable.getCause() != null) {
            // The IOException test already covers the socket and host types listed before it,
            // because they are its subclasses. Stopping here keeps the specific error the message
            // code recognises instead of descending to a lower-level cause.
            if (throwable instanceof NoSignalException || throwable instanceof NoRouteToHostException || throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException || throwable instanceof IOException || throwable instanceof SdcardException || throwable instanceof JSONException)
                break;

            throwable = throwable.getCause();
        }
        return throwable;

    }

    /**
     * 隐藏软键盘
     *
     * @param act
     */
    @Deprecated
    public static void hideSoftInput(Activity act) {
        // Uses the focused view's window token. When nothing has focus, getCurrentFocus returns
        // null and the resulting exception is swallowed like any other here.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) act.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ex) {

        }
    }



    @Deprecated
    public static void logError(Throwable err) {
        // Does nothing unless debugEnabled is set, and ignores null errors.
        if (!debugEnabled || err == null) {
            return;
        }
        try {
            Log.e(logTag, "", err);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Deprecated
    public static Activity getActivity(Context context) {
        // Recursively unwraps ContextWrapper layers, such as theme wrappers around an Activity,
        // until it reaches an Activity; a chain ending in any other kind of context yields null.
        if (context == null)
            return null;
        if (context instanceof Activity)
            return (Activity) context;
        if (context instanceof ContextWrapper)
            return getActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

    @Deprecated
    public static void launchApp(Context context, String packageName) {
        try {
            // Any exception from looking up or starting the package's launch activity is
            // swallowed, so a package that cannot be launched simply produces no visible effect.
            Intent i = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(i);
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks the meaningful link with getRootCause, then chooses a string resource by type. The
     * no-route, timeout and unknown-host checks come before IOException because those are
     * IOException subclasses and would otherwise get the generic I/O text. SdcardException,
     * UploadException and the fallback branch return the exception's own text, which may be null.
     * Any failure, such as a null context, yields an empty string.
     */
    public static String getErrorMessage(Context context, Throwable exception) {
        String errorMsg = "";
        try {
            exception = getRootCause(exception);
            if (exception instanceof NoSignalException) {
                // The exception's own message wins; the generic no-signal resource is used only
                // when that message is null or empty.
                if (!TextUtils.isEmpty(exception.getMessage()))
                    errorMsg = exception.getMessage();
                else
                    errorMsg = context.getString(R.string.network_error_no_signal);
            } else if (exception instanceof NoRouteToHostException) {
                errorMsg = context.getString(R.string.network_error_no_route_to_host);
            } else if (exception instanceof SocketTimeoutException) {
                errorMsg = context.getString(R.string.network_error_timeout);
            } else if (exception instanceof UnknownHostException) {
                errorMsg = context.getString(R.string.network_unknown_host);
            } else if (exception instanceof IOException) {
                errorMsg = context.getString(R.string.network_error_io);
                // Besides producing text, an I/O error is recorded persistently through
                // LocalStorage; the flag is written only when it is not already set.
                if (!LocalStorage.hasHttpError(GlobalApplication.getAppContext())) {
                    LocalStorage.setHasHttpError(GlobalApplication.getAppContext(), true);
                }
            } else if (exception instanceof SdcardException) {
                errorMsg = exception.getMessage();
            } else if (exception instanceof RpcException) {
                errorMsg = context.getString(R.string.network_error_thrift_rpc);
            } else if (exception instanceof JSONException) {
                errorMsg = context.getString(R.string.network_error_json);
            } else if (exception instanceof BitmapDecodeException) {
                errorMsg = context.getString(R.string.uploading_error_decode_uri);
            } else if (exception instanceof UploadException) {
                errorMsg = ((UploadException) exception).getErrorDesc();
            } else {
                try {
                    errorMsg = exception.getMessage();
                } catch (Exception e) {
                    errorMsg = context.getString(R.string.network_error_other);
                }
            }
        } catch (Exception e) {
            errorMsg = "";
        }
        return errorMsg;
    }

    /**
     * Joins the resource text and the exception's own message with a hyphen, then a second pass
     * replaces the text for RpcException, JSONException and ApiException, and the result is
     * finally placed into a format string resource. Example: a SocketTimeoutException with message
     * "connect timed out" becomes the timeout text, a hyphen and that message, which is then
     * inserted into network_error_with_name. Any exception while building returns an empty string.
     */
    public static String getDetailedErrorMessage(Context context, Throwable exception, int outputFormat) {
        String errorMsg = "";
        try {
            exception = getRootCause(exception);
            if (exception instanceof NoSignalException) {
                if (TextUtils.isEmpty(exception.getMessage()))
                    errorMsg = context.getString(R.string.network_error_no_signal) + "-" + exception.getMessage();
                else
                    errorMsg = exception.getMessage();
            } else if (exception instanceof NoRouteToHostException) {
                errorMsg = context.getString(R.string.network_error_no_route_to_host) + "-" + exception.getMessage();
            } else if (exception instanceof SocketTimeoutException) {
                errorMsg = context.getString(R.string.network_error_timeout) + "-" + exception.getMessage();
            } else if (exception instanceof UnknownHostException) {
                errorMsg = context.getString(R.string.network_unknown_host) + "-" + exception.getMessage();
            } else if (exception instanceof EOFException) {
                // EOFException is tested before IOException, its superclass, so it gets its own
                // literal label instead of the generic I/O text.
                errorMsg = "EOFException" + " - " + exception.getMessage();
            } else if (exception instanceof IOException) {
                errorMsg = context.getString(R.string.network_error_io) + "-" + exception.getMessage();
                if (!LocalStorage.hasHttpError(GlobalApplication.getAppContext())) {
                    LocalStorage.setHasHttpError(GlobalApplication.getAppContext(), true);
                }
            } else if (exception instanceof SdcardException) {
                errorMsg = exception.getMessage();
            } else if (exception instanceof RpcException) {
                errorMsg = context.getString(R.string.network_error_thrift_rpc) + "-" + exception.getMessage();
            } else if (exception instanceof JSONException) {
                errorMsg = context.getString(R.string.network_error_json) + "-" + exception.getMessage();
            } else if (exception instanceof BitmapDecodeException) {
                errorMsg = context.getString(R.string.uploading_error_decode_uri) + "-" + exception.getMessage();
            } else if (exception instanceof UploadException) {
                errorMsg = ((UploadException) exception).getErrorDesc();
            } else {
                errorMsg = context.getString(R.string.network_error_other) + "-" + exception.getMessage();
            }

            // RpcException, JSONException and ApiException override the message built above
            if (exception instanceof RpcException) {
                errorMsg = context.getString(R.string.network_error_open_api);
            } else if (exception instanceof JSONException) {
                errorMsg = context.getString(R.string.network_error_json);
            } else if (exception instanceof ApiException) {
                // An ApiException uses its own description and falls back to the open-API resource
                // only when that description is empty.
                errorMsg = ((ApiException) exception).getErrorDesc();
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = context.getString(R.string.network_error_open_api);
                }
            }

            // A positive outputFormat is taken as a string resource id whose format receives the
            // message, replacing the default wrapper; zero or a negative value selects
            // network_error_with_name.
            if (outputFormat > 0) {
                errorMsg = context.getString(outputFormat, errorMsg);
                return errorMsg;
            }
            errorMsg = context.getString(R.string.network_error_with_name, errorMsg);
        } catch (Exception e) {
            errorMsg = "";
        }

        return errorMsg;
    }


    @Deprecated
    public static int dpToPx(Context context, float var) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 1.5 gives
        // 15 + 0.5, which becomes 15, while 10.5 dp gives 15.75 + 0.5 = 16.25, which becomes 16.
        return (int) (var * getDisplayMetrics2(context).density + 0.5f);
    }

    @Deprecated
    public static int dipToPx(Context context, float dipValue) {
        // Truncates the platform's converted value without rounding, so it can differ from dpToPx
        // by one pixel: 10.5 dp at density 1.5 gives 15.75, which is 15 here but 16 in dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    @Deprecated
    public static boolean isAppInstalled(Context context, String packagename) {
        return false;
    }

    /**
     * Returns the metrics from the context's resources. If reading them throws, a freshly
     * constructed, unpopulated DisplayMetrics is returned instead.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        try {
            dm = context.getResources().getDisplayMetrics();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dm;
    }


    @Deprecated
    public static int pxToDp(Context context, float px) {
        final float scale = getDisplayMetrics2(context).density;

        // Inverse of dpToPx with the same half-up rounding: 45 px at density 2.0 is 22.5, plus 0.5
        // gives 23.
        int dp = (int) (px / scale + 0.5f);
        return dp;
    }

    @Deprecated
    public static void copyToClipboard(Context context, String text) {
        // Writes plain text through the text-only android.text.ClipboardManager interface,
        // replacing whatever the clipboard held.
        android.text.ClipboardManager c = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        c.setText(text);
    }

}
