package androidx.databinding;

/**
 * What the data binding compiler generates for this app: no binding adapter here needs an instance,
 * so the component declares nothing. The generated Binding classes take it as a parameter type.
 */
public interface DataBindingComponent {
}
