package views;

/** androidx.viewbinding.ViewBindings (views.ViewFinder) under another name. */
public class ViewLookup extends views.ViewFinder {
}
