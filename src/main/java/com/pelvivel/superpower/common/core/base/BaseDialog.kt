/*
 * Base for view-binding dialog fragments that records each shown instance in DialogRegistry and
 * reports show and dismiss events to it. show first commits removal of this fragment; showSafely
 * then writes two private DialogFragment fields by reflection and adds the fragment with a commit
 * that tolerates state loss, and the instance is then put into the registry. onCreateView inflates
 * the binding through the subclass's bindingInflater, and onViewCreated applies a default dim of
 * 0.7. Class annotations decide whether onCreate and onDestroy register with EventBusUtils and
 * whether onDestroy releases the StatusBarHelper.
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
import com.zenvafen.ice.ads.BindingInflater
import com.zenvafen.ice.ads.DialogRegistry
import com.zenvafen.ice.ads.EventBusUtils
import com.zenvafen.ice.ads.StatusBarHelper
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Invoked with (inflater, container, false), so the root is not attached to the container
     * here; the fragment manager attaches it.
     */
    abstract val bindingInflater: BindingInflater<LayoutInflater, ViewGroup?, Boolean, VB>

    open val logTag: String = this::class.java.simpleName

    /**
     * Final so every dismissal passes through the registry. notifyDismiss runs before the attempt,
     * so it fires even when dismissAllowingStateLoss throws IllegalStateException; in that case
     * the entry stays until onDestroy. On success the entry is removed here, so the check in
     * onDestroy finds nothing and does not notify a second time.
     */
    final override fun dismiss() {
        DialogRegistry.notifyDismiss()
        try {
            dismissAllowingStateLoss()
            DialogRegistry.showingDialogs().remove(this)
        } catch (e: IllegalStateException) {
            val message = StringDecoder.decode("") + logTag + StringDecoder.decode("")
            logTag
        }
    }

    /**
     * The attributes object is assigned back to the window because edits to it take effect only on
     * reassignment. Nothing happens while there is no dialog or window yet.
     */
    open fun setDimAmount(amount: Float) {
        dialog?.window?.let { window ->
            with(window.attributes) {
                dimAmount = amount
                window.attributes = this
            }
        }
    }

    fun showSafely(manager: FragmentManager, tag: String?) {
        // Adjust internal DialogFragment flags before the fragment is added again
        try {
            // Each reflective write has its own try, so a missing or inaccessible field is only
            // printed and the add below still runs.
            val field = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            field.isAccessible = true
            field.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val field = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val transaction = manager.beginTransaction()
        // A tag the fragment already has wins over the argument: a dialog first shown as "a" and
        // later shown with "b" keeps "a".
        val finalTag = this.tag ?: tag
        transaction.add(this, finalTag)
        // Allows showing after the host has saved its state, at the cost of this add not being
        // restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BindEventBus is @Inherited, so subclasses of an annotated class register too.
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.register(this)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies only if the registry still holds this instance, which happens when it was shown
        // but dismiss did not remove it, such as a system destroy or a dismissal that bypassed
        // dismiss().
        if (DialogRegistry.showingDialogs().remove(this) != null) {
            DialogRegistry.notifyDismiss()
        }
        if (this::class.java.isAnnotationPresent(BindEventBus::class.java)) {
            EventBusUtils.unregister(this)
        }
        if (this::class.java.isAnnotationPresent(BindStatusBar::class.java)) {
            // An IllegalArgumentException from the helper is printed rather than thrown, so
            // destruction completes.
            try {
                StatusBarHelper.ofDialog(this).release()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BaseStatusBarDialog resets this to 0 in its own onViewCreated, which runs after this
        // call.
        setDimAmount(0.7f)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing first lets an instance that is already added be shown again without a
            // duplicate-add failure. Any exception is printed, and if it occurs before put the
            // registry is left unchanged.
            manager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            showSafely(manager, tag)
            DialogRegistry.showingDialogs().put(this, true)
            DialogRegistry.notifyShow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
