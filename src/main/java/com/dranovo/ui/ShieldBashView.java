/*
 * Skill layout whose child views are inflated from skill_shield_bash straight into this instance.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class ShieldBashView extends SkillLayout {

    public ShieldBashView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_shield_bash, this);
    }
}
