// Stand-in for the code-protection tool's marker annotation (com.bytedance.JProtect); it marks only.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface JProtect {
}
