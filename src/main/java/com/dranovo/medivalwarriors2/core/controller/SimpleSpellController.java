/*
 * Player-driven controller: start attaches one casting listener to each spell icon, and tick does
 * nothing.
 */
package com.dranovo.medivalwarriors2.core.controller;

public final class SimpleSpellController extends SpellController {

    @Override
    public void tick() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void start() {
        super.start();
        buildListeners();
        applyListeners();
    }
}
