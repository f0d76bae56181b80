package onboarding;

import androidx.fragment.app.Fragment;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** The first onboarding page: a picture and a short text from its layout. */
public final class OnBoardingFirstFragment extends Fragment {
    public OnBoardingFirstFragment() {
        super(R.layout.fragment_on_boarding_first);
    }
}
