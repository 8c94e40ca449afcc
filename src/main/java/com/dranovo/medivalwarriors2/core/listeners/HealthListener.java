package com.dranovo.medivalwarriors2.core.listeners;

/**
 * No value is passed; implementations must read current health themselves.
 */
public interface HealthListener extends Callback {
  void refreshHealth();
}
