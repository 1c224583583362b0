/*
 * Adds no members of its own to the core BaseActivity it extends.
 */
package com.dravitro.common.base

abstract class BaseActivity : com.pelvivel.superpower.common.core.base.BaseActivity()
