/*
 * Adds no members to BaseViewModel, so everything here is inherited.
 */
package com.lordator.sino.ui.settings.viewModel

import com.lordator.sino.ui.base.mvvm.viewModel.BaseViewModel

class VersionViewModel : BaseViewModel() {

}
