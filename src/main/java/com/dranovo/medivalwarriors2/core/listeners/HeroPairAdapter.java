/*
 * Makes onInteract and onCounter no-ops, so subclasses only have to implement onIndexedInteract.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Hero;

public abstract class HeroPairAdapter implements HeroEventListener {

  @Override
  public void onInteract(Hero holder, Hero initiator) {
    // do nothing
  }

  @Override
  public void onCounter(Hero holder, Hero initiator) {
    // do nothing
  }
}
