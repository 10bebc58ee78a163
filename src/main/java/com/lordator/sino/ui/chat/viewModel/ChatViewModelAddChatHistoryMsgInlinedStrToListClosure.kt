package com.lordator.sino.ui.chat.viewModel

import com.lordator.sino.ui.main.mode.ChronicImBody
import com.google.gson.reflect.TypeToken

//获取历史消息base实体
class ChatViewModelAddChatHistoryMsgInlinedStrToListClosure : TypeToken<MutableList<ChronicImBody>>()
