/*
 * Makes onIndexedInteract a no-op, leaving onInteract and onCounter for concrete subclasses.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Hero;

public abstract class HeroEventAdapter implements HeroEventListener {

  @Override
  public void onIndexedInteract(int index, Hero holder, Hero initiator) {
    // do nothing
  }
}
