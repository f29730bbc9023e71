package loading;

import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.LoadError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.diagnostics.DiagnosticEventSink;
import app.mediation.data.AdUnitData;
import app.mediation.data.AdUnitResult;
import config.AdSourceMapper;

/**
 * Runs an ad unit's waterfall: its line items in order, each on its network with the given
 * timeout, until one loads.
 */
public class LoadRequestHandler implements request.AdLoader {
    public final ExecutorService executor;
    public final DiagnosticEventSink diagnostics;

    public LoadRequestHandler(ExecutorService executor, DiagnosticEventSink diagnostics) {
        this.executor = executor;
        this.diagnostics = diagnostics;
    }

    /**
     * Blocks the calling (SDK) thread while a line item loads; the first that loads wins. Every
     * line item is reported to the callback and failed ones to the diagnostics; when all fail the
     * callback gets NO_FILL.
     */
    @SuppressWarnings("unchecked")
    public <T> void load(LoadCallback<T> callback, AdLoaderFactory<T> factory, AdUnitData adUnitData,
                         String sdkConfigInstanceId, String gameId, String adUnitId, long timeoutMs) {
        int depth = adUnitData.lineItems.size();
        diagnostics.onWaterfallTotalDepth(gameId, adUnitId, sdkConfigInstanceId, adUnitData.waterfallId, depth);
        int position = 0;
        for (AdUnitResult lineItem : adUnitData.lineItems) {
            position++;
            callback.onLineItemRequested(lineItem.lineItemId, lineItem.adNetwork, lineItem.lineItemUsageType);
            long start = AdSourceMapper.now();
            LoadState state = new LoadState();
            try {
                factory.createLoader(lineItem.adNetwork).load(state, lineItem.parameters);
                if (!state.latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                    state.onFailed(AdapterLoadError.TIMEOUT, "The line item did not load within " + timeoutMs + " ms.");
                }
            } catch (IllegalArgumentException e) {
                state.onFailed(AdapterLoadError.ADAPTER_NOT_FOUND, e.getMessage());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                state.onFailed(AdapterLoadError.TIMEOUT, "The load was interrupted.");
            }
            if (state.loaded) {
                diagnostics.onWaterfallLoadedDepth(gameId, adUnitId, sdkConfigInstanceId, adUnitData.waterfallId, depth, position);
                callback.onLoaded((T) state.ad, lineItem.lineItemId, lineItem.adNetwork, lineItem, lineItem.lineItemUsageType);
                return;
            }
            callback.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.lineItemUsageType);
            diagnostics.onAdapterLoadFailed(gameId, adUnitId, lineItem.lineItemId, sdkConfigInstanceId, lineItem.adNetwork,
                    state.error, state.message, start);
        }
        callback.onFailed(LoadError.NO_FILL, "No line item of the waterfall loaded.");
    }
}
