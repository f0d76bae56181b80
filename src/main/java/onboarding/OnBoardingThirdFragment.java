package onboarding;

import androidx.fragment.app.Fragment;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** The third onboarding page: a picture and a short text from its layout. */
public final class OnBoardingThirdFragment extends Fragment {
    public OnBoardingThirdFragment() {
        super(R.layout.fragment_on_boarding_third);
    }
}
