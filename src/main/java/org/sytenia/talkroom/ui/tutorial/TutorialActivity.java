/*
 * Hosts the tutorial pager. On creation it registers itself with the injected view model as
 * navigator and context, then fills the pager with pages built from three parallel resource
 * arrays. Swiping past the last page, next on the last page and skip all end in openHomeActivity,
 * which replaces this screen with home.
 */
package org.sytenia.talkroom.ui.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.data.model.Tutorial;
import org.sytenia.talkroom.databinding.ActivityTutorialBinding;
import org.sytenia.talkroom.ui.base.BaseActivity;
import org.sytenia.talkroom.ui.home.HomeActivity;
import org.sytenia.talkroom.utils.AppUtils;
import org.sytenia.talkroom.utils.ViewUtils;

public class TutorialActivity extends BaseActivity<ActivityTutorialBinding, TutorialViewModel> implements
        TutorialNavigator {

    TutorialImageAdapter tutorialImageAdapter;
    private ActivityTutorialBinding activityTutorialBinding;
    @Inject
    TutorialViewModel tutorialViewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, TutorialActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public TutorialViewModel getViewModel() {
        return tutorialViewModel;
    }

    @Override
    public ActivityTutorialBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTutorialBinding = getViewDataBinding();
        // Navigator and context must be set before the pager is wired, because the swipe-out
        // listener calls the view model, which reads both.
        tutorialViewModel.setNavigator(this);
        tutorialViewModel.setContext(this);
        setUpViewPagerImages();
    }

    private void setUpViewPagerImages() {

        ArrayList<Tutorial> list = new ArrayList<>();

        int[] imageDrawables = AppUtils.getDrawables(this, R.array.intro_images);
        String[] titles = getResources().getStringArray(R.array.intro_title);
        String[] descriptions = getResources().getStringArray(R.array.intro_description);

        // The image array sets the page count; titles and descriptions need at least as many
        // entries, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imageDrawables.length; i++) {

            list.add(new Tutorial(titles[i], descriptions[i], imageDrawables[i]));

        }

        tutorialImageAdapter = new TutorialImageAdapter(this, list);
        activityTutorialBinding.viewpager.setAdapter(tutorialImageAdapter);
        activityTutorialBinding.indicator.setViewPager(activityTutorialBinding.viewpager);
        // Swiping beyond the end acts like pressing next, which on the last page marks the
        // tutorial read and opens home.
        activityTutorialBinding.viewpager.setOnSwipeOutListener(() -> tutorialViewModel.onNextClick());

    }

    @Override
    public int getListSize() {
        return tutorialImageAdapter.getCount();
    }

    @Override
    public void openHomeActivity() {
        ViewUtils.startActivityWithRevealAnimation(this, HomeActivity.class);
        // finish() removes the tutorial from the back stack, so pressing back from home does not
        // return to it.
        finish();
    }

}
