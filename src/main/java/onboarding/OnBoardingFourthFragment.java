package onboarding;

import androidx.fragment.app.Fragment;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** The fourth onboarding page: a picture and a short text from its layout. */
public final class OnBoardingFourthFragment extends Fragment {
    public OnBoardingFourthFragment() {
        super(R.layout.fragment_on_boarding_fourth);
    }
}
