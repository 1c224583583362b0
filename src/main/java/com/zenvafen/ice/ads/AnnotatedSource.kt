package com.zenvafen.ice.ads

/**
 * 可注解元素的表示。
 */
interface AnnotatedSource {

    /** 返回此元素上存在的注解。 */
    val annotations: List<Annotation>
}
