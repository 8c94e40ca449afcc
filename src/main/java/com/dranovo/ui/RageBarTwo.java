package com.dranovo.ui;

import android.content.Context;

public final class RageBarTwo extends RageBar {
    public RageBarTwo(Context context) {
        // Same rage bar as RageBarOne except for this drawable.
        super(context, R.drawable.bar_rage2);
    }
}
