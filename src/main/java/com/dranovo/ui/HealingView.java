/*
 * Skill layout that inflates skill_healing and attaches the inflated views to itself as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class HealingView extends SkillLayout {

    public HealingView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_healing, this);
    }
}
