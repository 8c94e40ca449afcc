/*
 * A shared click listener that ignores every click, used to switch spell views off.
 */
package com.dranovo.medivalwarriors2.core.controller;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
