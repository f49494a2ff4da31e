// Stand-in for Mixin's CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private boolean cancelled;

    /**
     * Never throws, unlike Mixin on non-cancellable calls.
     */
    public void cancel() { cancelled = true; }
}
