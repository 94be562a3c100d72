// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (com.github.bumptech.glide:glide, package-private
// there): hears that a data fetch for a load is ready or failed, or that the load must run again (the run reason).
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherCallback {
    void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key originalKey);

    void onFetchFailed(Key key, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);

    void reschedule(int reason);
}
