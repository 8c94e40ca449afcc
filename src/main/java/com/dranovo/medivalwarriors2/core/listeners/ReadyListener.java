/*
 * Callback with a single no-argument onReady method.
 */
package com.dranovo.medivalwarriors2.core.listeners;

public interface ReadyListener extends Callback {
  void onReady();
}
