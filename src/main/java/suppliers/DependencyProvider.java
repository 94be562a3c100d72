/*
 * Supplies the Hilt application component. The constructor keeps the Application, and each get()
 * call wraps it in a new ApplicationContextModule and returns a new ReceiverComponent built on
 * that module.
 */
package suppliers;

import android.app.Application;

import app.binding.ReceiverComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's component supplier: ApplicationComponentManager calls get() once and keeps the
 * singleton component (ReceiverComponent) built on the application context.
 */
public final class DependencyProvider implements ComponentSupplier {
    public final Application application;

    public DependencyProvider(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new ReceiverComponent(new ApplicationContextModule(this.application));
    }
}
