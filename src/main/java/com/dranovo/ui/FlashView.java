/*
 * Skill layout that inflates skill_flash and attaches the inflated views to itself as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class FlashView extends SkillLayout {

    public FlashView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_flash, this);
    }
}
