package app.views;

/** androidx.viewbinding.ViewBindings (views.ViewFinder) under another name. */
public class ViewHelper extends views.ViewFinder {
}
