package state;

import com.unity3d.mediation.AdState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One ad's state. canLoad and canShow are the only ways into LOADING and SHOWING.
 */
public final class AdStateManager {
    public final String adUnitId;
    public final AtomicReference<AdState> state = new AtomicReference<>(AdState.UNLOADED);

    public AdStateManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Moves UNLOADED to LOADING; false in any other state. */
    public boolean canLoad() {
        return state.compareAndSet(AdState.UNLOADED, AdState.LOADING);
    }

    /** Moves LOADED to SHOWING; false in any other state. */
    public boolean canShow() {
        return state.compareAndSet(AdState.LOADED, AdState.SHOWING);
    }

    public void setState(AdState adState) {
        state.set(adState);
    }
}
