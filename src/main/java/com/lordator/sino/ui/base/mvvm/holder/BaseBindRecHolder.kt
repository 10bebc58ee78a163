package com.lordator.sino.ui.base.mvvm.holder

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseBindRecHolder<T, DB : ViewDataBinding>(@get:JvmName("getDataBindValue") val dataBind: DB,val variableId :Int = -1) : RecyclerView.ViewHolder(dataBind.root) {
    val mContext: Context = itemView.context

    // The binding is read both as `dataBind` and as `getDataBind()`; the getter above is renamed on
    // the JVM so that both forms exist.
    fun getDataBind(): DB = dataBind

    fun bindModel(model: T) {
        // Binding only runs when a real variable id was given; with the default -1 the holder
        // leaves binding to subclasses.
        if(variableId!=-1){
            dataBind.setVariable(variableId,model)
            // Applies the binding now instead of next frame, so the row is filled before it is
            // measured.
            dataBind.executePendingBindings()
        }
    }

    open fun setData(model: T, position: Int) {
        bindModel(model)
    }

    open fun updateData(model: T, position: Int, payload: Any) {
        bindModel(model)
    }
}
