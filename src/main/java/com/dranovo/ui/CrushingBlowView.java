/*
 * Skill layout that inflates skill_crushing_blow into itself, so the layout's views become its
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class CrushingBlowView extends SkillLayout {

    public CrushingBlowView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_crushing_blow, this);
    }
}
