/*
 * Skill layout that inflates skill_thunderstorm into itself, so that layout's views become its
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class ThunderstormView extends SkillLayout {

    public ThunderstormView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_thunderstorm, this);
    }
}
