/*
 * Builds the dialog's content by calling the subclass's inflater function with attach false. It
 * stores the result in the inherited binding and returns its root, so binding is set from
 * onCreateView on.
 */
package com.dravitro.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseCommonDialog<VB : ViewBinding> : BaseDialog<VB>() {

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater().invoke(inflater, container, false)
        return binding.root
    }
}
