/*
 * Skill layout whose child views are inflated from skill_frost_bolt straight into this instance.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class FrostBoltView extends SkillLayout {

    public FrostBoltView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_frost_bolt, this);
    }
}
