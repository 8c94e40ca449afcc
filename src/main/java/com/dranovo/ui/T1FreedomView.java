/*
 * Skill layout whose child views are inflated from t1_freedom straight into this instance.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class T1FreedomView extends SkillLayout {

    public T1FreedomView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.t1_freedom, this);
    }
}
