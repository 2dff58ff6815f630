/*
 * Binds a list of Game entries into a RecyclerView, showing one image per row that Picasso loads
 * from each game's image address. The adapter holds a reference to the caller's list, not a copy.
 * The row count and the bound items therefore follow whatever that list holds. A tap on a row
 * becomes an adapter position, which is passed to a single listener that may be set or replaced at
 * any time.
 */
package com.cyridex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.cyridex.R;
import com.cyridex.models.Game;

import java.util.ArrayList;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private Context mContext;
    private ArrayList<Game> mGameList;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public ContentAdapter(Context context, ArrayList<Game> gameList) {
        mContext = context;
        mGameList = gameList;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.content, parent, false);
        return new ContentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // The position must be within mGameList. Picasso scales the image down to the view's
        // bounds and keeps it whole inside them, without cropping.
        Game currentGame = mGameList.get(position);
        String imageUrl = currentGame.getImage();
        Picasso.get().load(imageUrl)
                .fit()
                .centerInside()
                .into(holder.mImageView);
    }


    @Override
    public int getItemCount() {
        return mGameList.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ContentViewHolder(View itemView) {
            super(itemView);

            mImageView = itemView.findViewById(R.id.image_view);
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // While an item is being removed, or before a data change has been laid out,
                    // this returns NO_POSITION. Taps in that window are dropped instead of being
                    // reported with a stale index.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
