/*
 * Actions a behaviour can request; the first five ordinals also serve as spell indices.
 */
package com.dranovo.medivalwarriors2.core.ai.rule;

public enum SpellAction {
    SPELL1,
    SPELL2,
    SPELL3,
    SPELL4,
    SPELL5,
    SPAM_ROTATION,
    NONE
}
