package com.dravitro.common.base.annotation

import java.lang.annotation.Inherited

/**
 * ## status bar 注解类
 */
@Inherited
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindStatusBar
