/*
 * Adds nothing to ViewTimedEffect; its constructor forwards the view, duration and repeat flag
 * unchanged.
 */
package com.dranovo.medivalwarriors2.core.model;

import com.dranovo.ui.EffectView;

public class BurstEffect extends ViewTimedEffect {
    public BurstEffect(EffectView view, double duration, boolean isRepeating) {
        super(view, duration, isRepeating);
    }
}
