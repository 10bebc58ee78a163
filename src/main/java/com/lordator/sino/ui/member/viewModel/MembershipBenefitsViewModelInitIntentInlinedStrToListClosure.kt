/*
 * Subclassing TypeToken keeps the full List<MemberBenefitsBean> type at runtime, which Gson needs
 * to parse such lists.
 */
package com.lordator.sino.ui.member.viewModel

import com.lordator.sino.ui.main.mode.MemberBenefitsBean
import com.google.gson.reflect.TypeToken

class MembershipBenefitsViewModelInitIntentInlinedStrToListClosure : TypeToken<List<MemberBenefitsBean>>()
