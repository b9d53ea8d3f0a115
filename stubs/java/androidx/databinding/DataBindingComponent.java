// Stand-in for the interface that the data-binding compiler generates for an app (no compiler here).
package androidx.databinding;

/** The app's binding adapters would be reached through this; the app declares none. */
public interface DataBindingComponent {
}
