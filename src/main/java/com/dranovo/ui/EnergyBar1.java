/*
 * A resource bar whose background is always the bar_energy1 drawable.
 */
package com.dranovo.ui;

import android.content.Context;

public final class EnergyBar1 extends ResourceBar {

    public EnergyBar1(Context context) {
        super(context, AppResources.DrawableIds.bar_energy1);
    }
}
