package com.zenvafen.ice.ads

/** Inflates a view binding: (inflater, parent, attachToParent) -> binding. */
typealias BindingInflater<A, B, C, R> = (A, B, C) -> R
