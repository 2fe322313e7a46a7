/*
 * Holds no state; AboutActivity names it as its ViewModel class.
 */
package com.daldanex.daldanex.ui.about;

import android.arch.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {
}
