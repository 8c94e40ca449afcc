/*
 * Skill layout whose children come from skill_lunge, inflated into this instance during
 * construction.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class LungeView extends SkillLayout {

    public LungeView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_lunge, this);
    }
}
