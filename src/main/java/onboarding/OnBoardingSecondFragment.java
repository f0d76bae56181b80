package onboarding;

import androidx.fragment.app.Fragment;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** The second onboarding page: a picture and a short text from its layout. */
public final class OnBoardingSecondFragment extends Fragment {
    public OnBoardingSecondFragment() {
        super(R.layout.fragment_on_boarding_second);
    }
}
