/*
 * Skill layout that inflates skill_aura_of_nature and attaches the resulting views to itself as
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class AuraOfNatureView extends SkillLayout {

    public AuraOfNatureView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_aura_of_nature, this);
    }
}
