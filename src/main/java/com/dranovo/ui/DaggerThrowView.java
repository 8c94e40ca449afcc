/*
 * Skill layout that inflates skill_dagger_throw with itself as root, attaching the inflated views
 * as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class DaggerThrowView extends SkillLayout {

    public DaggerThrowView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_dagger_throw, this);
    }
}
