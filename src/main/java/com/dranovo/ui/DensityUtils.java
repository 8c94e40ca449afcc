/*
 * Converts between dp and pixels with the application's display density. For example, at density
 * 2.0, 10 dp gives 20 px and 20 px gives 10 dp.
 */
package com.dranovo.ui;

import android.content.Context;

public abstract class DensityUtils {

    public static float dpToPx(float dp, Context context){
        return dp * context.getApplicationContext().getResources().getDisplayMetrics().density;
    }

    public static float pxToDp(float px, Context context){
        return px / context.getApplicationContext().getResources().getDisplayMetrics().density;
    }
}
