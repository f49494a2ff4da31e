// Stand-in for the Mixin Redirect annotation.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike Mixin's Redirect, this stub has no slice or require element.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Redirect {
    String[] method();

    At at();

    boolean remap() default true;
}
