// Stand-in for the Mixin Inject annotation.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike Mixin's Inject, this stub has no locals, require or slice element.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Inject {
    String[] method();

    At[] at();

    boolean cancellable() default false;

    boolean remap() default true;
}
