// Stand-in for the dependency that a library's generated DI provider (merged into app.delegate.CallbackAdapter)
// hands to the object it builds; the restored code does not say which library or type it is.
package component;

public interface ComponentDependency {
}
