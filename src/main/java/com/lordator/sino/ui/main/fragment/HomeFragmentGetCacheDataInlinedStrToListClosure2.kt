/*
 * Captures the full generic type List<HomeHealthBean> so Gson can parse JSON into it.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.bean.HomeHealthBean
import com.google.gson.reflect.TypeToken

class HomeFragmentGetCacheDataInlinedStrToListClosure2 : TypeToken<List<HomeHealthBean>>() {
}
