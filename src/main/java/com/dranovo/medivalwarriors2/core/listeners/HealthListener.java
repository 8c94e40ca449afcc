package com.dranovo.medivalwarriors2.core.listeners;

/**
 * Called once per game tick; no value is passed.
 */
public interface HealthListener extends Callback {
  void tick();
}
