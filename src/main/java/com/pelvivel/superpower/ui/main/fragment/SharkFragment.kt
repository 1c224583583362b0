/*
 * Inflates the shark layout and turns a tap on the shark view into a red-packet loading dialog,
 * built with RedPacketParams' default scene and a countdown made from 0. The dialog goes on the
 * activity's fragment manager rather than this fragment's child manager. A tap while detached
 * shows nothing.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.RedPacketParams
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.FragmentSharkBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

/** The shark game (tab 2 and SharkActivity): catching the shark opens a red packet. */
class SharkFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSharkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSharkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sharkView.setOnClickListener {
            activity?.let { act ->
                val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.defaultScene(), RedPacketParams.countdown(0), StringDecoder.decode(""))
                dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    companion object {
        fun newInstance(): SharkFragment = SharkFragment()
    }
}
