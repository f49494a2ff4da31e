// Stand-in for Mixin's CallbackInfoReturnable: setting the return value cancels the target.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    /**
     * Never throws, unlike Mixin when not cancellable.
     */
    public void setReturnValue(R returnValue) {
        this.returnValue = returnValue;
        cancel();
    }
}
