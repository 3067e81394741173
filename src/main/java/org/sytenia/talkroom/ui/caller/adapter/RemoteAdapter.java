/*
 * Shows one RecyclerView tile per RemoteUser in a list that the caller passes in and that is
 * changed in place, so the adapter and the caller share it. Each tile renders its user's video
 * track on the shared EglBase. streamOnFullScreen tracks which stream id was last reported through
 * Callback.onStreamClicked. When entries are added, removed or updated, the list is edited first
 * and RecyclerView is notified afterwards. Removal by stream id and status updates run through
 * runOnUiThread.
 */
package org.sytenia.talkroom.ui.caller.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvelor.model.LayoutType;
import com.belvelor.rtcclient.renderer.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.Iterator;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.customviews.CircleOutlineProvider;
import org.sytenia.talkroom.data.model.RemoteUser;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

public class RemoteAdapter extends RecyclerView.Adapter<RemoteAdapter.VideoViewHolder> {

    private final Activity mActivity;
    private final LayoutInflater inflater;
    private final EglBase mEglBase;
    private final ArrayList<RemoteUser> mUsers;
    private final Callback mCallback;
    /**
     * getItemViewType returns this for every position, so all tiles use one layout, chosen by
     * setType.
     */
    private int type;
    /**
     * When this is null, the next remote added through addRemote becomes the full-screen stream.
     */
    private String streamOnFullScreen; // in beginning must be null

    public RemoteAdapter(Activity activity, ArrayList<RemoteUser> usersList, EglBase eglBase, Callback callback) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
        mEglBase = eglBase;
        mCallback = callback;
        mUsers = usersList;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only the linear and grid LayoutType values produce a holder.
        switch (viewType) {
            case LayoutType.TYPE_LINEAR:
                view = inflater.inflate(R.layout.remote_adapter, null);
                return new VideoViewHolder(view);
            case LayoutType.TYPE_GRID:
                view = inflater.inflate(R.layout.remote_adapter_grid, null);
                return new VideoViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder,int position) {
        // setDisplayName and updateVisibility read getAdapterPosition rather than the position
        // argument, so the stream id is set first and the position must be valid while binding.
        String streamId = mUsers.get(position).getUserInfo().getStreamId();
        holder.setStreamId(streamId);
        holder.setDisplayName();

        holder.setRemoteView(position);
        holder.updateVisibility();

        // Only linear tiles respond to clicks, and each bind replaces the previous listener.
        if(holder.getItemViewType() == LayoutType.TYPE_LINEAR){
            // click on an item shows its stream full screen
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens, so the listener stays correct after
                // inserts or removals shift the tiles.
                int adapterPosition = holder.getAdapterPosition();
                // A tile whose removal is pending has no position left to show.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                streamOnFullScreen = mUsers.get(adapterPosition).getUserInfo().getStreamId();
                mCallback.onStreamClicked(mUsers.get(adapterPosition));
            });
        }

    }

    @Override
    public int getItemCount() {
        return mUsers == null ? 0 : mUsers.size();
    }

    /**
     * If nothing is full screen, the stream becomes full screen and is reported. If it is already
     * full screen, it is reported again. Otherwise nothing happens: with A full screen, adding B
     * changes nothing.
     */
    private void performClick(String streamId,int index){
        if(streamOnFullScreen == null){
            streamOnFullScreen = streamId;
            mCallback.onStreamClicked(mUsers.get(index));
        }else {
            if(streamOnFullScreen.equals(streamId)){
                mCallback.onStreamClicked(mUsers.get(index));
            }
        }
    }

    /**
     * Entries are matched by stream id. For an existing stream, the stored entry is kept and the
     * new object only travels as the change payload.
     */
    public void addRemote(RemoteUser remoteUser) {
        boolean isHere = false;
        for(RemoteUser user : mUsers) {
            if(user.getUserInfo().getStreamId().equals(remoteUser.getUserInfo().getStreamId())) {
                notifyItemChanged(mUsers.indexOf(user),remoteUser);
                isHere = true;
                break;
            }
        }

        if(!isHere){
            mUsers.add(remoteUser);
            notifyItemInserted(mUsers.size()-1);
            // Runs after the insert notification, so the first remote added while nothing is full
            // screen is reported with its new index.
            performClick(remoteUser.getUserInfo().getStreamId(),mUsers.size()-1);
        }
    }

    /**
     * Counts entries that are neither shares nor local, plus one. For example, a local entry, two
     * remotes and one share give 1 + 2 = 3.
     */
    public int getOnlineCount() {
        int count = 1;
        for(RemoteUser user : mUsers) {
            if(!user.getUserInfo().isShare() && !user.getUserInfo().isIslocal()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The local user goes to index 0, which shifts every other entry by one. A null user is
     * ignored.
     */
    public void addLocalUser(RemoteUser remoteUser) {
        if (remoteUser != null) {
            mUsers.add(0,remoteUser);
            notifyItemInserted(0);
        }
    }

    /**
     * Runs without a thread hop, so it must be called on the UI thread. The range change rebinds
     * the tiles after the removed one, because their positions moved.
     */
    public void removeItem(int position) {
        mUsers.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mUsers.size());
    }

    /**
     * Hands full screen to the previous tile, or to the next tile when the removed one is first.
     * With [L, A, B]: removing A gives L, and removing L gives A. If only one entry is left, index
     * 1 is out of range, so nothing is reported and streamOnFullScreen keeps the removed id.
     */
    public void performRemoveClick(String streamId){
        if(streamOnFullScreen != null && streamId != null && mUsers.size() != 0) {
            if(streamOnFullScreen.equals(streamId)) {
                for(RemoteUser user : mUsers) {
                    if(user.getUserInfo().getStreamId().equals(streamId)) {
                        int index = mUsers.indexOf(user) - 1;
                        if(index == -1) index = mUsers.indexOf(user) + 1;
                        if(index >= 0 && index < mUsers.size()){
                            streamOnFullScreen = mUsers.get(index).getUserInfo().getStreamId();
                            mCallback.onStreamClicked(mUsers.get(index));
                            return;
                        }
                    }
                }
            }
        }
    }

    public void updateAudioVideoStatus(final boolean video, final boolean audio, final String streamId, String displayName) {

        // runOnUiThread runs at once when already on the UI thread and posts the work otherwise.
        // There is no break, so every entry with that stream id is updated and notified.
        mActivity.runOnUiThread(() -> {
            for(RemoteUser user : mUsers) {
                if(user.getUserInfo().getStreamId().equals(streamId)){
                    user.getUserInfo().setAudio(audio);
                    user.getUserInfo().setVideo(video);
                    user.getUserInfo().setDisplayName(displayName);
                    notifyItemChanged(mUsers.indexOf(user));
                }

            }
        });
    }

    public void removeItem(String streamId) {

        mActivity.runOnUiThread(() -> {

            // The full-screen stream hands over to a neighbouring tile while it is still listed.
            performRemoveClick(streamId);

            // The iterator's remove avoids a ConcurrentModificationException. The index is
            // captured before removal for the notifications, and only the first match is removed.
            for (Iterator<RemoteUser> itr = mUsers.iterator(); itr.hasNext();) {
                RemoteUser user = itr.next();
                String userStreamId = user.getUserInfo().getStreamId();
                if (userStreamId.equals(streamId)) {
                    int index = mUsers.indexOf(user);
                    itr.remove();
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, mUsers.size());
                    break;
                }
            }


            // Once the list is empty, clearing the id lets the next addRemote claim full screen
            // again.
            if (mUsers.isEmpty()) {
                clearStreamOnFullScreen();
            }

        });
    }

    public void clearStreamOnFullScreen() {
        streamOnFullScreen = null;
    }

    /**
     * Releases the renderer of each tile currently attached. Each released holder is marked
     * non-recyclable, so RecyclerView will not reuse it with a dead renderer.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for(int i=0; i<recyclerView.getChildCount(); i++){
            VideoViewHolder holder = (VideoViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            holder.release();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface Callback {
        void onStreamClicked(RemoteUser user);
    }

    /**
     * Holds one tile's views and the stream id set at bind time. The holder is an inner class, so
     * it reads the adapter's list and EglBase directly.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private String streamId;
        private final SurfaceViewRenderer remoteView;
        private final CheckBox cbMicrophone;
        private final ImageView ivUser;
        private final TextView tvUser,tvPeerStatus;
        private final FrameLayout fram;

        private final CircleOutlineProvider circleOutlineProvider = new CircleOutlineProvider();


        private VideoViewHolder(View itemView) {
            super(itemView);
            cbMicrophone = itemView.findViewById(R.id.cbMicrophone);
            ivUser = itemView.findViewById(R.id.ivUser);
            tvUser = itemView.findViewById(R.id.tvUser);
            fram = itemView.findViewById(R.id.fram);
            tvPeerStatus = itemView.findViewById(R.id.tvPeerStatus);
            fram.setOutlineProvider(circleOutlineProvider);

            remoteView = itemView.findViewById(R.id.video_view);
            remoteView.setOutlineProvider(circleOutlineProvider);

            // Each holder initialises its renderer once, with the adapter's shared EGL context, so
            // all tiles render in the same context.
            remoteView.init(mEglBase.getEglBaseContext(), null);


        }

        /**
         * Attaches the entry's video track only when it has one. Then it applies fixed settings:
         * media-overlay z-order, aspect fill and no mirroring.
         */
        private void setRemoteView(int pos) {
            if(mUsers.get(pos).getUserInfo().getVideoTrack() != null){
                remoteView.setVideoTrack(mUsers.get(pos).getUserInfo().getStreamId(),mUsers.get(pos).getUserInfo().getVideoTrack());
            }
            remoteView.setZOrderMediaOverlay(true);
            remoteView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            remoteView.setMirror(false);

        }

        /**
         * With video off, the avatar shows and the renderer is hidden. The microphone checkbox
         * mirrors the audio flag, and the reconnecting label shows only while the entry is
         * reconnecting.
         */
        private void updateVisibility(){
            if(mUsers.get(getAdapterPosition()).isReconnecting()){
                tvPeerStatus.setVisibility(View.VISIBLE);
                tvPeerStatus.setText(mActivity.getText(R.string.reconnecting));
            }else {
                tvPeerStatus.setVisibility(View.GONE);
            }
            ivUser.setVisibility(mUsers.get(getAdapterPosition()).getUserInfo().getVideo() ? View.GONE : View.VISIBLE);
            cbMicrophone.setChecked(mUsers.get(getAdapterPosition()).getUserInfo().getAudio());
            remoteView.setVideoEnable(mUsers.get(getAdapterPosition()).getUserInfo().getVideo());
            remoteView.setVisibility(mUsers.get(getAdapterPosition()).getUserInfo().getVideo() ? View.VISIBLE : View.GONE);
        }
        private void setDisplayName(){
            tvUser.setText(mUsers.get(getAdapterPosition()).getUserInfo().getDisplayName());
        }

        public void release() {
            setIsRecyclable(false);
            remoteView.release();
        }

        /**
         * With no position, such as while a layout is pending, it falls back to the list-wide
         * update. Otherwise it changes the entry only if this position still holds that stream id.
         * Then it refreshes the tile and may report it as full screen.
         */
        public void updateAudioVideo(boolean video, boolean audio, String streamId,String displayName) {

            int adapterPosition = getAdapterPosition();

            if (adapterPosition == RecyclerView.NO_POSITION) {
                updateAudioVideoStatus(video, audio, streamId,displayName);
            } else if (mUsers.size() > adapterPosition &&
                    mUsers.get(adapterPosition).getUserInfo().getStreamId().equals(streamId)) {

                mUsers.get(adapterPosition).getUserInfo().setAudio(audio);
                mUsers.get(adapterPosition).getUserInfo().setVideo(video);
                mUsers.get(adapterPosition).getUserInfo().setDisplayName(displayName);
                updateVisibility();
                setRemoteView(adapterPosition);
                performClick(streamId,adapterPosition);
            }
        }

        public void setVisibility(boolean visibility) {
            remoteView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        public String getStreamId() {
            return streamId;
        }

        void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        /**
         * Same reconnecting logic as updateVisibility, but it skips holders that have no adapter
         * position.
         */
        public void updatePeerState() {
            int adapterPosition = getAdapterPosition();

            if(adapterPosition != RecyclerView.NO_POSITION){
                if(mUsers.get(adapterPosition).isReconnecting()){
                    tvPeerStatus.setVisibility(View.VISIBLE);
                    tvPeerStatus.setText(mActivity.getText(R.string.reconnecting));
                }else {
                    tvPeerStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only holders created after this call use the new type's layout; existing holders keep theirs
     * until RecyclerView rebinds them.
     */
    public void setType(int type) {
        this.type = type;
    }
}
