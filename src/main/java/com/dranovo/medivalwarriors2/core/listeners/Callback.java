/*
 * Empty marker type; any interface extending it becomes Serializable.
 */
package com.dranovo.medivalwarriors2.core.listeners;

import java.io.Serializable;

public interface Callback extends Serializable {
}
