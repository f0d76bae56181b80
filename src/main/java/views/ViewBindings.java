package views;

/** androidx.viewbinding.ViewBindings (views.ViewFinder) under another name. */
public class ViewBindings extends views.ViewFinder {
}
