/*
 * Base RecyclerView holder whose subclasses fill their views for a given adapter position in
 * onBind.
 */
package org.sytenia.talkroom.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
