/*
 * Four lifecycle callbacks: start, stop, pause and resume, each without arguments.
 */
package com.dranovo.medivalwarriors2.core.listeners;

public interface StateListener extends Callback {

  void start();

  void stop();

  void pause();

  void resume();
}
