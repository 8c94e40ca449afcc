/*
 * Skill layout whose child views are inflated from skill_witchcraft straight into this instance.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class WitchcraftView extends SkillLayout {

    public WitchcraftView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_witchcraft, this);
    }
}
