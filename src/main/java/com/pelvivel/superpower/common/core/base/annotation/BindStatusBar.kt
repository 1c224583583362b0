/*
 * Runtime-visible marker that makes BaseDialog and BaseFragment release StatusBarHelper in
 * onDestroy. Subclasses inherit it.
 */
package com.pelvivel.superpower.common.core.base.annotation

import java.lang.annotation.Inherited

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Inherited
annotation class BindStatusBar
