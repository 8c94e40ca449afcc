/*
 * Skill layout that inflates skill_silence into itself, so that layout's views become its
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class SilenceView extends SkillLayout {

    public SilenceView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_silence, this);
    }
}
