/*
 * Skill layout that inflates skill_madness and attaches the inflated views to itself as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class MadnessView extends SkillLayout {

    public MadnessView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_madness, this);
    }
}
