/*
 * Supplies the base URL for the test and formal environments. FinanceNetworkApi returns the same
 * host for both.
 */
package com.meldetra.finance.base.ioslate.retrofit.base;

public interface IEnvironment {
    String getTest();

    String getFormal();
}
