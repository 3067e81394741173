/*
 * Backs a ViewPager with the given Tutorial list. The pager asks getCount for the number of pages,
 * calls instantiateItem to inflate, fill and add a page, and calls destroyItem to remove it again.
 * The inflated View itself is the key the pager keeps, which is what isViewFromObject compares
 * against.
 */
package org.sytenia.talkroom.ui.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.data.model.Tutorial;

/**
 * One tutorial_images_fragment page per Tutorial.
 */
public class TutorialImageAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<Tutorial> tutorials;

    public TutorialImageAdapter(Context context, ArrayList<Tutorial> tutorials) {
        this.context = context;
        this.tutorials = tutorials;
    }

    @Override
    public int getCount() {
        return tutorials.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so the page is added exactly once, by the addView call below.
        View view = LayoutInflater.from(context).inflate(R.layout.tutorial_images_fragment, container, false);
        Tutorial tutorial = tutorials.get(position);
        ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(tutorial.getImageResId());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(tutorial.getTitle());
        ((TextView) view.findViewById(R.id.tvDescription)).setText(tutorial.getDescription());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
