/*
 * Skill layout that inflates skill_flask_mana into itself, so that layout's views become its
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class FlaskManaView extends SkillLayout {

    public FlaskManaView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_flask_mana, this);
    }
}
