/*
 * ViewModel with no state, for screens that need none.
 */
package com.solneto.xbqcore.base;

import androidx.lifecycle.ViewModel;

public class EmptyViewModel extends ViewModel {
}
