/*
 * Skill layout whose children come from skill_flask_hp, inflated into this instance during
 * construction.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class FlaskHpView extends SkillLayout {

    public FlaskHpView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.skill_flask_hp, this);
    }
}
