// Stand-in for the Mixin At annotation.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks Mixin's shift and opcode members.
 */
@Retention(RetentionPolicy.CLASS)
public @interface At {
    String value();

    String target() default "";

    int ordinal() default -1;
}
