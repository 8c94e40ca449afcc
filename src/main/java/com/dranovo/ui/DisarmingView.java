/*
 * Skill layout whose child views are inflated from skill_disarming straight into this instance.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class DisarmingView extends SkillLayout {

    public DisarmingView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_disarming, this);
    }
}
