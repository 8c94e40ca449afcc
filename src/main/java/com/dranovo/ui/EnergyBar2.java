/*
 * A resource bar whose background is always the bar_energy2 drawable.
 */
package com.dranovo.ui;

import android.content.Context;

public final class EnergyBar2 extends ResourceBar {

    public EnergyBar2(Context context) {
        super(context, AppResources.DrawableIds.bar_energy2);
    }
}
