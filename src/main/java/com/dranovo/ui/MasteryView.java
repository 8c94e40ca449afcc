/*
 * Skill layout that inflates skill_mastery into itself, so that layout's views become its
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class MasteryView extends SkillLayout {

    public MasteryView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_mastery, this);
    }
}
