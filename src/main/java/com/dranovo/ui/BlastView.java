/*
 * Skill layout that inflates skill_blast and attaches the inflated views to itself as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class BlastView extends SkillLayout {

    public BlastView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_blast, this);
    }
}
