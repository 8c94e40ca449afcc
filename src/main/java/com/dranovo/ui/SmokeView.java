/*
 * Skill layout that inflates skill_smoke and attaches the inflated views to itself as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class SmokeView extends SkillLayout {

    public SmokeView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_smoke, this);
    }
}
