package loading;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/** Gives the loader of one ad format for a network. */
public interface AdLoaderFactory<T> {
    /** @throws IllegalArgumentException when the network has no adapter for the format */
    AdLoader<T> createLoader(AdNetwork adNetwork) throws IllegalArgumentException;
}
