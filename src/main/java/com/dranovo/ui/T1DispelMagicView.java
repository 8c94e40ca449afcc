/*
 * Skill layout that inflates t1_dispel_magic with itself as root, attaching the inflated views as
 * children.
 */
package com.dranovo.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class T1DispelMagicView extends SkillLayout {

    public T1DispelMagicView(Context context) {
        super(context);
        RelativeLayout.inflate(context, AppResources.LayoutIds.t1_dispel_magic, this);
    }
}
