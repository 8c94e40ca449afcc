/*
 * Skill layout built from skill_crippling_strike, which is inflated with this view as the root so
 * children attach directly.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class CripplingStrikeView extends SkillLayout {

    public CripplingStrikeView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_crippling_strike, this);
    }
}
