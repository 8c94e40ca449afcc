/*
 * Skill layout that inflates skill_trap and attaches the inflated views to itself as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class TrapView extends SkillLayout {

    public TrapView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_trap, this);
    }
}
