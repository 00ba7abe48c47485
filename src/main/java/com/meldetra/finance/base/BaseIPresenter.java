/*
 * Contract for a presenter: start and stop its work, and supply a Context.
 */
package com.meldetra.finance.base;

import android.content.Context;

public interface BaseIPresenter {

    void start();

    void stop();

    Context getContext();
}
