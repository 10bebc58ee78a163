package com.lordator.sino.ui.main.activity

import com.google.gson.reflect.TypeToken

// 用于解析字符串列表的 TypeToken
class MainActivityShowMembershipCardRenewalToolInlinedStrToListClosure : TypeToken<List<String>>()
