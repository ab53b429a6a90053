// Stand-in for androidx.databinding's DataBindingComponent (the data-binding library is not served here).
package androidx.databinding;

public interface DataBindingComponent {
}
