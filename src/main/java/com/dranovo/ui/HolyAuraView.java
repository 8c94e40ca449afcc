/*
 * Skill layout built from skill_holy_aura, inflated with this view as root so its children attach
 * here.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class HolyAuraView extends SkillLayout {

    public HolyAuraView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_holy_aura, this);
    }
}
