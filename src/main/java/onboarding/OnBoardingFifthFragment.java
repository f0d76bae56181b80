package onboarding;

import androidx.fragment.app.Fragment;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;

/** The fifth onboarding page: a picture and a short text from its layout. */
public final class OnBoardingFifthFragment extends Fragment {
    public OnBoardingFifthFragment() {
        super(R.layout.fragment_on_boarding_fifth);
    }
}
