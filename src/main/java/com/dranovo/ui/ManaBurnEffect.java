/*
 * Negative effect view that shows the effect_mana_burn drawable as its icon.
 */
package com.dranovo.ui;

import android.content.Context;

import com.dranovo.hoc.R;

public final class ManaBurnEffect extends NegativeEffect {
    public ManaBurnEffect(Context context) {
        super(context, R.drawable.effect_mana_burn);
    }
}
