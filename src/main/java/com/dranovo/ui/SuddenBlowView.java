/*
 * Skill layout whose children come from skill_sudden_blow, inflated into this instance during
 * construction.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class SuddenBlowView extends SkillLayout {

    public SuddenBlowView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_sudden_blow, this);
    }
}
