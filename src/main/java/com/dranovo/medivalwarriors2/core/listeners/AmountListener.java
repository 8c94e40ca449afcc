/*
 * Callback that takes the new amount as a double.
 */
package com.dranovo.medivalwarriors2.core.listeners;

public interface AmountListener extends Callback
{
    void onAmountChanged(double amount);
}
