/*
 * Skill layout whose children come from skill_vengeful, inflated into this instance during
 * construction.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class VengefulView extends SkillLayout {

    public VengefulView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_vengeful, this);
    }
}
