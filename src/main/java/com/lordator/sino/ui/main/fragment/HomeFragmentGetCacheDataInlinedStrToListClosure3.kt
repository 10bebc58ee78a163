/*
 * Captures the full generic type List<Page> so Gson can parse JSON into it.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.main.mode.Page
import com.google.gson.reflect.TypeToken

class HomeFragmentGetCacheDataInlinedStrToListClosure3 : TypeToken<List<Page>>() {
}
