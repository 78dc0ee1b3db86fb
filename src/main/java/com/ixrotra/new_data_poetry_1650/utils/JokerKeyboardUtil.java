/*
 * Keeps an EditText from raising the system soft keyboard when it gains focus, and can also ask
 * for the keyboard explicitly. The hide path looks up the setter that fits the running API level
 * and calls it by reflection with false. It falls back to clearing the input type when no setter
 * fits or the call fails.
 */
package com.ixrotra.new_data_poetry_1650.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /**
     * 隐藏系统键盘
     *
     * @param editText 输入框
     */
    public static void hideSoftInput(EditText editText) {
        String methodName = null;
        // API 16 and up use setShowSoftInputOnFocus, and API 14–15 use setSoftInputShownOnFocus.
        // Anything older leaves the name null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // Setting TYPE_NULL stops the keyboard from opening, but it also changes how the field
            // accepts input.
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds public methods only, so a missing setter throws here and falls
                // into the catch block.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // This fallback is the same as the pre-API-14 branch, so the field still ends up
                // without a soft keyboard.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示系统键盘
     *
     * @param keyWordEt 输入框
     */
    public static void showSoftInput(EditText keyWordEt) {
        ((InputMethodManager) keyWordEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(keyWordEt, 0);
    }
}
