/*
 * Skill layout that inflates skill_lightning_bolt with itself as root, attaching the inflated
 * views as children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class LightningBoltView extends SkillLayout {

    public LightningBoltView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_lightning_bolt, this);
    }
}
