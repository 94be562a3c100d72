package app.binding;

import app.components.ComponentHolder;
import app.inject.DataSource;
import app.generated.GeneratedProviderComponent;

/**
 * Holds one mutable DataSource, which is null until it is assigned.
 */
public final class ProviderHolder implements GeneratedProviderComponent, ComponentHolder {
    public DataSource dataSource;
}
