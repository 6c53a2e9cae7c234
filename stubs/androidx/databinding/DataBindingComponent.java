// Stands in for the DataBindingComponent interface that the data-binding compiler generates: this
// project's only @BindingAdapter is static, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
