/*
 * Clears the input method manager's references to views created with a given context. It looks up
 * a fixed list of private view fields by reflection and nulls each one whose view belongs to
 * exactly that context. Errors are caught per field, so one failing field does not stop the rest.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * <p/>
 * 处理输入法导致 View 持有 Context 的内存泄漏
 * <p/>
 */
public class InputMethodLeakFixer {

    public static void clearInputMethodViews(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Each name is looked up on the manager's concrete class; a field absent on the running
        // platform gives null and is skipped.
        String[] viewNames = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        Field field;
        Object obj;
        for (String param : viewNames) {
            try {
                try {
                    field = inputMethodManager.getClass().getDeclaredField(param);
                } catch (NoSuchFieldException e) {
                    field = null;
                }
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    obj = field.get(inputMethodManager);
                    if (obj != null && obj instanceof View) {
                        View obj1 = (View) obj;
                        Context viewContext = obj1.getContext();
                        // An identity comparison, so only views built with this very context
                        // instance are released; views from other contexts keep their references.
                        if (viewContext == context) {
                            field.set(inputMethodManager, null);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
