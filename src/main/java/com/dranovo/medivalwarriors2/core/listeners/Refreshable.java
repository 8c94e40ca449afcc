/*
 * One no-argument refresh; GameProgress calls it after energy, stamina or coins change.
 */
package com.dranovo.medivalwarriors2.core.listeners;

public interface Refreshable extends Callback {
  void refresh();
}
