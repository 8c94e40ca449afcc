/*
 * Skill layout whose child views are inflated from skill_mana_burn straight into this instance.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class ManaBurnView extends SkillLayout {

    public ManaBurnView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_mana_burn, this);
    }
}
