/*
 * Skill layout that inflates skill_poisoning and attaches the inflated views to itself as
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class PoisoningView extends SkillLayout {

    public PoisoningView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_poisoning, this);
    }
}
