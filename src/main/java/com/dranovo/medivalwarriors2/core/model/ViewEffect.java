/*
 * Adds no behavior; it passes the view, duration and repeat flag straight to Effect.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.ui.EffectView;

public class ViewEffect extends Effect {
    public ViewEffect(EffectView view, double duration, boolean isRepeating) {
        super(view, duration, isRepeating);
    }
}
