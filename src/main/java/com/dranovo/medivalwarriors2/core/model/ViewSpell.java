/*
 * Adds no behavior; it passes the view, duration and repeat flag to ViewEffect.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.ui.EffectView;

public class ViewSpell extends ViewEffect {
    public ViewSpell(EffectView view, double duration, boolean isRepeating) {
        super(view, duration, isRepeating);
    }
}
