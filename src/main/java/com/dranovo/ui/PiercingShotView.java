/*
 * Skill layout built from skill_piercing_shot, inflated with this view as the root so its children
 * attach here.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class PiercingShotView extends SkillLayout {

    public PiercingShotView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_piercing_shot, this);
    }
}
