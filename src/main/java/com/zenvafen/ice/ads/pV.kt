package com.zenvafen.ice.ads

/** The event bus under its compiled names: c() = the bus, l(event) = post to greenrobot's default bus. */
@Suppress("ClassName")
object pV {
    @JvmStatic
    fun c(): pV = this

    fun l(event: Any) = EventBus.getDefault().post(event)
}

/** A refresh placement's ad came due again: the reports gathered so far are sent. */
object ReportTracker {
    @JvmStatic
    fun refresh() = EventReporter2.flush()
}
