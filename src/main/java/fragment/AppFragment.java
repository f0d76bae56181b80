package fragment;

/** Fragment (base.BaseFragment) under another name. */
public class AppFragment extends base.BaseFragment {
}
