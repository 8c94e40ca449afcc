/*
 * Skill layout whose child views are inflated from skill_berserk straight into this instance after
 * super(context).
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class BerserkView extends SkillLayout {

    public BerserkView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_berserk, this);
    }
}
