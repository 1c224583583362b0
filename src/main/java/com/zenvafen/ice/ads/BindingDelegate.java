package com.zenvafen.ice.ads;

import androidx.viewbinding.ViewBinding;

/** The same holder, cleared through a static setter. */
public class BindingDelegate extends FragmentBindingDelegate {
    public static void setBinding(BindingDelegate delegate, ViewBinding binding) {
        delegate.setBinding(binding);
    }
}
