package com.zenvafen.ice.ads

import androidx.viewbinding.ViewBinding

/** Holds a fragment's view binding until its view is destroyed. */
open class FragmentBindingDelegate {
    var binding: ViewBinding? = null
}
