package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent: the marker type the mappers and
 * binding constructors pass along.
 */
public interface DataBindingComponent {
}
