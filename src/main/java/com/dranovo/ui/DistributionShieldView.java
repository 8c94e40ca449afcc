/*
 * Skill layout built from skill_distribution_shield, inflated with this view as the root so its
 * views attach here.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class DistributionShieldView extends SkillLayout {

    public DistributionShieldView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_distribution_shield, this);
    }
}
