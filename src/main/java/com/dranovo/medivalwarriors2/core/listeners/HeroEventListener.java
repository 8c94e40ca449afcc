/*
 * Three hero-to-hero callbacks, each given the holder and the initiator; onIndexedInteract also
 * gets an index.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import com.dranovo.medivalwarriors2.core.model.Hero;

public interface HeroEventListener extends Callback {
  void onIndexedInteract(int index, Hero holder, Hero initiator);

  void onInteract(Hero holder, Hero initiator);

  void onCounter(Hero holder, Hero initiator);
}
