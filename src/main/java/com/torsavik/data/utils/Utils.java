/*
 * Tints a view's background with an ARGB colour in a way that depends on the API level.
 */
package com.torsavik.data.utils;

import android.content.res.ColorStateList;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

public class Utils {
    public static void setTint(@NonNull View v, @ColorInt int color) {
        // Background tint lists exist only from Lollipop on. Older devices instead replace the
        // whole background with a flat colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            v.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            v.setBackgroundColor(color);
        }
    }
}
