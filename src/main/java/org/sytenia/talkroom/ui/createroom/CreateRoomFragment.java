/*
 * Shows the create-room form and carries out the actions its view model asks for. After the view
 * exists, the fragment gives the injected view model itself as navigator plus the activity as
 * context. The view model can then read the bound text fields, show errors as snackbars and call
 * onStartJoin, which opens JoinRoomActivity with the two names. Each resume sends a screen view to
 * the analytics tracker fetched in onCreate. A change to landscape or portrait detaches and
 * reattaches the fragment so its view is rebuilt.
 */
package org.sytenia.talkroom.ui.createroom;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Objects;

import javax.inject.Inject;

import org.sytenia.talkroom.BR;
import org.sytenia.talkroom.R;
import org.sytenia.talkroom.TalkroomApp;
import org.sytenia.talkroom.databinding.FragmentCreateRoomBinding;
import org.sytenia.talkroom.ui.base.BaseFragment;
import org.sytenia.talkroom.ui.joinroom.JoinRoomActivity;
import org.sytenia.talkroom.utils.ViewUtils;

public class CreateRoomFragment extends BaseFragment<FragmentCreateRoomBinding, CreateRoomViewModel> implements CreateRoomNavigator {
    public static final String TAG = "CreateRoomFragment";
    /**
     * Set in onCreate and only read in onResume, which the lifecycle always runs after onCreate.
     */
    private Tracker mTracker;
    /**
     * Package-private so CreateRoomFragment_MembersInjector can assign it directly.
     */
    @Inject
    CreateRoomViewModel createRoomViewModel;

    /**
     * The arguments Bundle is empty; the fragment reads no arguments.
     */
    public static CreateRoomFragment newInstance() {
        Bundle args = new Bundle();
        CreateRoomFragment fragment = new CreateRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be TalkroomApp, otherwise a
        // ClassCastException is thrown here.
        TalkroomApp application = (TalkroomApp) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public CreateRoomViewModel getViewModel() {
        return createRoomViewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model reaches the form through this navigator, so this must happen before the
        // user can press the join action.
        createRoomViewModel.setNavigator(this);
        createRoomViewModel.setContext(getActivity());
    }

    @Override
    public FragmentCreateRoomBinding getViewDataBinding() {
        return super.getViewDataBinding();
    }

    @Override
    public void onError(String message) {
        // The snackbar is anchored on the binding's root view, so it needs the view to exist.
        ViewUtils.showSnakeBar(getViewDataBinding().getRoot(), message);
    }

    @Override
    public void onStartJoin(String displayName, String roomName) {
        Intent intent = new Intent(getBaseActivity(), JoinRoomActivity.class);
        // The names are trimmed again here, so the extras carry no surrounding whitespace
        // whichever caller supplies them.
        intent.putExtra("DISPLAY_NAME", displayName.trim());
        intent.putExtra("ROOM_NAME", roomName.trim());
        // No options bundle is passed, so the launch uses no transition options.
        ActivityCompat.startActivity(getBaseActivity(), intent, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set before sending, so the hit is recorded under TAG.
        mTracker.setScreenName(TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait rebuild the view; ORIENTATION_UNDEFINED and other
        // configuration changes leave it alone.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                // Detaching and reattaching in one transaction destroys and recreates the
                // fragment's view, so the layout is inflated again for the new orientation;
                // requireNonNull throws when the fragment has no activity, and the catch below
                // absorbs it.
                FragmentTransaction ft = Objects.requireNonNull(getActivity()).getSupportFragmentManager()
                        .beginTransaction();
                // Turning reordering off keeps the detach and attach from being merged into a
                // no-op.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ft.setReorderingAllowed(false);
                }
                // Detach must come before attach in this chain; the reverse order would leave the
                // fragment detached.
                ft.detach(this).attach(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getBindingVariable() {
        // The data-binding variable id that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_room;
    }
}
