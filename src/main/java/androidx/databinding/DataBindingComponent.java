package androidx.databinding;

/**
 * The component passed through the bindings and DataBindingUtil. The layouts use only static
 * binding adapters, so there are no adapter instances for it to supply and it declares no methods.
 */
public interface DataBindingComponent {
}
