/*
 * Skill layout built from t1_magic_shield, inflated with this view as root so its children attach
 * here.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class T1MagicShieldView extends SkillLayout {

    public T1MagicShieldView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.t1_magic_shield, this);
    }
}
