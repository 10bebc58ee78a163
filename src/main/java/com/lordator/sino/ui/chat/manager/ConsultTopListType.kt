/*
 * Gson type token for a nullable mutable list of nullable strings.
 */
package com.lordator.sino.ui.chat.manager

import com.google.gson.reflect.TypeToken

class ConsultTopListType : TypeToken<MutableList<String?>?>()
