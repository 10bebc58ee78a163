package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.main.fragment.sub.model.ChHomeData
import com.google.gson.reflect.TypeToken

/**
 * 解析chHomeData的
 */
class NewChronicFragmentInitCacheDataInlinedStrToListClosure2 : TypeToken<List<ChHomeData>>()
