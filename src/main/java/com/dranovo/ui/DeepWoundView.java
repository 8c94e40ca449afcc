/*
 * Skill layout that inflates skill_deep_wound and attaches the inflated views to itself as
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class DeepWoundView extends SkillLayout {

    public DeepWoundView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_deep_wound, this);
    }
}
