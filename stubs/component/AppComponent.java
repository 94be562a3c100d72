// Stand-in for the object that a library's generated DI provider (merged into app.delegate.CallbackAdapter) builds
// from the application and a dependency; the restored code does not say which library or type it is.
package component;

import android.app.Application;

public final class AppComponent {
    public final Application application;
    public final int kind;
    public final ComponentDependency dependency;

    public AppComponent(Application application, int kind, ComponentDependency dependency) {
        this.application = application;
        this.kind = kind;
        this.dependency = dependency;
    }
}
