package loading;

import java.util.Map;

/** Loads one line item on its network, reporting the outcome into the load state. */
public interface AdLoader<T> {
    void load(LoadState loadState, Map<String, String> parameters);
}
