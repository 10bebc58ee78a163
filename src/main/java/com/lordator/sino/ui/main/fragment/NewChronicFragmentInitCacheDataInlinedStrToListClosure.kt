package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.main.fragment.sub.model.FamilyListBean
import com.google.gson.reflect.TypeToken

/**
 * 解析成FamilyListBean列表
 */
class NewChronicFragmentInitCacheDataInlinedStrToListClosure : TypeToken<List<FamilyListBean>>()
