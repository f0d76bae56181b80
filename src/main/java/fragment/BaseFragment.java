package fragment;

/** Fragment (base.BaseFragment) under another name. */
public class BaseFragment extends base.BaseFragment {
}
