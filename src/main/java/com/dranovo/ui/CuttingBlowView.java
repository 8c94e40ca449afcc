/*
 * Skill layout whose children come from skill_cutting_blow, inflated into this instance during
 * construction.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class CuttingBlowView extends SkillLayout {

    public CuttingBlowView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_cutting_blow, this);
    }
}
