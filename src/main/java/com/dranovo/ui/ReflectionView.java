/*
 * Skill layout whose children come from skill_reflection, inflated into this instance during
 * construction.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class ReflectionView extends SkillLayout {

    public ReflectionView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_reflection, this);
    }
}
