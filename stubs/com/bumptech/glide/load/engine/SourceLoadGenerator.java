// Stand-in for Glide's SourceGenerator (com.github.bumptech.glide:glide, package-private there): the state of a load
// from the data's source: the load in flight, its callback, its cache key, the disk-cache strategy and the data
// waiting to be written to the cache.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

public final class SourceLoadGenerator {
    public volatile ModelLoader.LoadData<?> activeLoad;
    public FetcherCallback callback;
    public volatile Key cacheKey;
    public final Helper helper = new Helper();
    public volatile Object pendingData;

    /** The load's settings. */
    public static final class Helper {
        public DiskCacheStrategy cachePolicy = DiskCacheStrategy.AUTOMATIC;
    }
}
