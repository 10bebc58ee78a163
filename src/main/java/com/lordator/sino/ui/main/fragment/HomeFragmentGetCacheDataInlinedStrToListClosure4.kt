/*
 * Captures the full generic type List<City> so Gson can parse JSON into it.
 */
package com.lordator.sino.ui.main.fragment

import com.lordator.sino.ui.main.mode.City
import com.google.gson.reflect.TypeToken

class HomeFragmentGetCacheDataInlinedStrToListClosure4 : TypeToken<List<City>>() {
}
