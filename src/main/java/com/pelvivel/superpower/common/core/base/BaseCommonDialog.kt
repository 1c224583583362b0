/*
 * Builds a dialog fragment whose view comes from an inflater hook chain, dims its window, and
 * keeps DialogRegistry's map of showing dialogs in step. show adds the dialog and notifies, and
 * dismiss removes it and notifies. onDestroy removes it and notifies only when the entry was still
 * there, so each close gives one dismiss notice. Event-bus and status-bar hookups follow the class
 * annotations.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.zenvafen.ice.ads.DialogRegistry
import com.zenvafen.ice.ads.EventBusUtils
import com.zenvafen.ice.ads.StatusBarHelper
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

/**
 * Base of the app's dialogs. A subclass names its binding's inflater through any one of the hooks below;
 * each hook falls back to the next.
 */
abstract class BaseCommonDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView; reading it, or any of its aliases below, before then throws.
     */
    @get:JvmName("binding")
    lateinit var binding: VB

    val mBinding: VB get() = binding

    val mViewBinding: VB get() = binding

    /**
     * Evaluated at construction from the runtime class, so it holds the subclass's simple name.
     */
    open val logTag: String = this::class.java.simpleName

    open val TAG: String get() = logTag

    fun getBinding(): VB = binding

    fun requireBinding(): VB = binding

    open fun dialogTag(): String = logTag

    open fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB = getBindingInflater()

    open fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB = inflate

    open val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB get() = getViewBinding()

    open fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = createBindingInflater()

    /**
     * End of the chain bindingInflater, getBindingInflater, inflate, getViewBinding, then this
     * one. It is reached only when no subclass overrode an earlier step.
     */
    open fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB =
        throw IllegalStateException("$logTag names no binding inflater")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater().invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DialogFragment builds its dialog before onCreateView, so the window exists here; a
        // subclass can override setDimAmount to change or skip this default.
        setDimAmount(0.7f)
    }

    open fun setDimAmount(amount: Float) {
        // Writing the attributes back through the setter is what makes the window apply the new
        // dim amount; a null dialog or window skips this.
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply { dimAmount = amount }
        }
    }

    /** The window's width becomes this share of the screen's width. */
    fun setWidthRatio(ratio: Float) {
        // For example, a screen 1080 pixels wide with ratio 0.8 gives a window 864 pixels wide.
        // Fractions are truncated, and the height wraps its content.
        dialog?.window?.let { window ->
            window.setLayout((resources.displayMetrics.widthPixels * ratio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commitAllowingStateLoss also works after state has been saved. The registry is
            // updated only if the commit did not throw.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            DialogRegistry.showingDialogs()[this] = true
            DialogRegistry.notifyShow()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Final, so every dismissal passes through the registry before the fragment is removed.
     */
    final override fun dismiss() {
        DialogRegistry.showingDialogs().remove(this)
        DialogRegistry.notifyDismiss()
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // remove returns null when dismiss has already taken the entry, so no second dismiss
        // notice is sent.
        if (DialogRegistry.showingDialogs().remove(this) != null) {
            DialogRegistry.notifyDismiss()
        }
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        if (this::class.java.isAnnotationPresent(BindStatusBar::class.java)) {
            StatusBarHelper.ofDialog(this as DialogFragment).release()
        }
    }
}
