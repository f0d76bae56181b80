package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Two view bindings under one name, told apart by kind: 17 is the onboarding screen
 * (activity_on_boardings), 19 the messages of one chat (fragment_chat_detail). The views are kept
 * as Object; callers cast them.
 */
public final class OnBoardingsBinding {

    // kind 17
    public Object rootLayout;
    public Object indicatorView;
    public Object skipButton;
    public Object skip;
    public Object viewPager;

    // kind 19
    public Object noDeletedChat;
    public Object progressBar;
    public Object recyclerview;
    public Object conversationRecycler;
    public Object swipeRefresh;

    /**
     * Kind 17: (root, adviewnative, onboardingroot, onboardingtabview, skip, viewpager).
     * Kind 19: (root, ad_frame, no_deleted_chat, progress_bar, recyclerview, swipe_refresh).
     */
    public OnBoardingsBinding(ConstraintLayout root, View adFrame, View first, View second, View third, View fourth, int kind) {
        switch (kind) {
            case 17:
                this.rootLayout = first;
                this.indicatorView = second;
                this.skipButton = third;
                this.skip = third;
                this.viewPager = fourth;
                break;
            default:
                this.noDeletedChat = first;
                this.progressBar = second;
                this.recyclerview = third;
                this.conversationRecycler = third;
                this.swipeRefresh = fourth;
                break;
        }
    }
}
