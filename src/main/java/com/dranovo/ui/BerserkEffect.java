/*
 * A PositiveEffect fixed to the effect_berserk drawable; the context is its only input.
 */
package com.dranovo.ui;

import android.content.Context;

public final class BerserkEffect extends PositiveEffect {

    public BerserkEffect(Context context) {
        super(context, AppResources.DrawableIds.effect_berserk);
    }
}
