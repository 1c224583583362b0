package com.dravitro.common.base.annotation

import java.lang.annotation.Inherited

/**
 * ## EventBus注解
 */
@Inherited
@Target(AnnotationTarget.CLASS, AnnotationTarget.FILE)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
